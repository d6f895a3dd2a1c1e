package com.seldelix.appmodes.favories_viewer;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import aa.Function0;

import ba.Lambda;

import p9.Lazy;

/**
 * Supplies the ViewModelStore of the owner resolved through ownerDelegate, and only when the view
 * model is first requested.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
	final Lazy ownerDelegate;

	public ViewModelStoreGetter(final Lazy ownerDelegate) {
		super(0);
		this.ownerDelegate = ownerDelegate;
	}

	@Override
	public final ViewModelStore invoke() {
		return FragmentViewModelLazyKt.a(this.ownerDelegate).getViewModelStore();
	}
}
