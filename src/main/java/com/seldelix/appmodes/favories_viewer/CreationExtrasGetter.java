/*
 * Supplies the CreationExtras used when a ViewModel is created for a lazily resolved store owner.
 * A producer's result is used when the producer exists and returns non-null. Otherwise the owner's
 * default extras are used if it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty if it does not.
 */
package com.seldelix.appmodes.favories_viewer;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasGetter extends Lambda implements Function0 {
	final Function0 extrasProducer;
	final Lazy ownerDelegate;

	public CreationExtrasGetter(final Function0 extrasProducer, final Lazy ownerDelegate) {
		super(0);
		this.extrasProducer = extrasProducer;
		this.ownerDelegate = ownerDelegate;
	}

	@Override
	public final CreationExtras invoke() {
		final Function0 producer = this.extrasProducer;
		CreationExtras extras;
		if (producer != null) {
			extras = (CreationExtras) producer.invoke();
			if (extras != null) {
				return extras;
			}
		}
		// Reading the Lazy resolves the owner on first use. When the producer is null, as the
		// fragment passes it, control always reaches this step.
		final ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
		HasDefaultViewModelProviderFactory factoryOwner;
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		}
		else {
			factoryOwner = null;
		}
		if (factoryOwner != null) {
			extras = factoryOwner.getDefaultViewModelCreationExtras();
		}
		else {
			extras = CreationExtras.Empty.INSTANCE;
		}
		return extras;
	}
}
