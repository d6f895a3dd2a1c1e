/*
 * Supplies the host activity's default ViewModelProvider.Factory. The view model shared with the
 * activity is then built by the same factory the activity itself would use.
 */
package com.seldelix.appmodes.viewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Like the other activity-based suppliers, this throws IllegalStateException if it is
        // invoked before the fragment is attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
