/*
 * Supplies the CreationExtras for creating a view model. It uses the extras from the optional
 * producer if there are any, and otherwise falls back to the host activity's default creation
 * extras.
 */
package com.seldelix.appmodes.viewer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;

    public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultExtras;
        Function0 extrasProducer = this.extrasProducer;
        // The fallback applies in two cases: there is no producer, or the producer returns null.
        // ViewerFragment passes null, so for it the activity's defaults are always used.
        if (extrasProducer == null || (defaultExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            defaultExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        return defaultExtras;
    }
}
