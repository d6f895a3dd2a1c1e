/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner. The fragment
 * gives it the self-getter, so the owner is the fragment itself.
 */
package com.seldelix.appmodes.favories_viewer;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {
	final Function0 ownerProducer;

	public StoreOwnerProducer(final Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final ViewModelStoreOwner invoke() {
		return (ViewModelStoreOwner) this.ownerProducer.invoke();
	}
}
