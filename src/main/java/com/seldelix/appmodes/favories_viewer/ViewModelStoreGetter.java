/*
 * Produces the ViewModelStore for ViewModel creation by resolving the shared lazy owner and asking
 * it for its store. The same Lazy also feeds the extras getter and the factory getter, so all
 * three see one owner.
 */
package com.seldelix.appmodes.favories_viewer;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
	final Lazy ownerDelegate;

	public ViewModelStoreGetter(final Lazy ownerDelegate) {
		super(0);
		this.ownerDelegate = ownerDelegate;
	}

	@Override
	public final ViewModelStore invoke() {
		return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
	}
}
