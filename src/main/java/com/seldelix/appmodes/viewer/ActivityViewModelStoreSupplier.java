/*
 * Supplies the host activity's ViewModelStore on demand, so any view model created with it lives
 * as long as the activity and is shared with its other fragments.
 */
package com.seldelix.appmodes.viewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only be invoked while it is attached.
        return fragment.requireActivity().getViewModelStore();
    }
}
