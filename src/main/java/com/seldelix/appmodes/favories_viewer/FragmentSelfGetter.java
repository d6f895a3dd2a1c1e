/*
 * A zero-argument function that always returns the fragment it was built with. The fragment's
 * ViewModel wiring uses it as the producer of the store owner.
 */
package com.seldelix.appmodes.favories_viewer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSelfGetter extends Lambda implements Function0 {
	final Fragment fragment;

	public FragmentSelfGetter(final Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Fragment invoke() {
		return this.fragment;
	}
}
