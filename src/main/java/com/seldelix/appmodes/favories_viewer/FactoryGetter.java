/*
 * Picks the ViewModelProvider.Factory for the lazily resolved store owner. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns
 * non-null. Otherwise it uses the fragment's own default factory.
 */
package com.seldelix.appmodes.favories_viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryGetter extends Lambda implements Function0 {
	final Fragment fragment;
	final Lazy ownerDelegate;

	public FactoryGetter(final Fragment fragment, final Lazy ownerDelegate) {
		super(0);
		this.fragment = fragment;
		this.ownerDelegate = ownerDelegate;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		final ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
		HasDefaultViewModelProviderFactory factoryOwner;
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		}
		else {
			factoryOwner = null;
		}
		ViewModelProvider.Factory factory;
		if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
			return factory;
		}
		// This is the fallback when the owner gives no factory. checkNotNullExpressionValue throws
		// if the fragment's default factory is null, so invoke never returns null.
		factory = this.fragment.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
		return factory;
	}
}
