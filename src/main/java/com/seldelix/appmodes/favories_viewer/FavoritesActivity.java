/*
 * Hosts a single favorites fragment. onCreate inflates the layout, copies the selected-model index
 * from the launching intent into the fragment's arguments, and swaps the fragment into
 * R.id.fragment before committing. The Companion holds nothing but its constructors.
 */
package com.seldelix.appmodes.favories_viewer;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import niamoro.makups.R;

public final class FavoritesActivity extends Hilt_FavoritesActivity {
	public static final Companion Companion = new Companion(null);

	@Override
	protected void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.activity_viewer);
		final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
		final FavoritesFragment favoritesFragment = new FavoritesFragment();
		final Bundle arguments = new Bundle();
		// The same key is read here and written for the fragment. When the intent carries no such
		// extra, the fragment receives 1.
		arguments.putInt("seldelix.modeafrique.viewer.SELECTED_MODEL_FAVORITES", this.getIntent().getIntExtra("seldelix.modeafrique.viewer.SELECTED_MODEL_FAVORITES", 1));
		favoritesFragment.setArguments(arguments);
		transaction.replace(R.id.fragment, favoritesFragment);
		transaction.commit();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(final DefaultConstructorMarker marker) {
			this();
		}
	}
}
