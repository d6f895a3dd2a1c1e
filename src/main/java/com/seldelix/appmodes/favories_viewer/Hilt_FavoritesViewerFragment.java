/*
 * Base for the favourites viewer fragment that hooks it into Hilt. On attach it builds a context
 * wrapper tied to this fragment, then injects the fragment's dependencies once through the
 * generated component. The component manager is created lazily under a lock and backs
 * generatedComponent, inject and the view model factory. getContext and onGetLayoutInflater hand
 * out the wrapped context, so lookups from the fragment and from its views reach the same
 * component. Subclasses must let onAttach run before anything reads the injected fields.
 */
package com.seldelix.appmodes.favories_viewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FavoritesViewerFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built on the first call to initContextWrapper and kept for the fragment's lifetime; later
     * attaches reuse it.
     */
    private ContextWrapper contextWrapper;
    private boolean isHiltContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_FavoritesViewerFragment() {
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The stored flag lets getContext keep returning the wrapper after detach when the
            // platform flag reports the context fix disabled.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper current = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper still
        // points at the same activity; attaching to another activity fails the check.
        boolean bool = current == null ||
                FragmentComponentManager.findActivity(current) == activity;
        Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The framework's onAttach(Context) can also reach the Activity overload, so both paths
        // call inject and rely on its flag to inject only once.
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment has no host context and the stored flag is false;
        // otherwise it hands out the wrapper, creating it if needed.
        if (super.getContext() == null && !this.isHiltContext)
            return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated through this inflater see the
        // fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field gives a lock-free read once set, and the
        // second check inside the lock stops two threads from creating two managers.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onAttach does not inject a second
            // time.
            this.injected = true;
            ((FavoritesViewerFragmentComponent) generatedComponent()).injectFavoritesViewerFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so view models can be supplied through Hilt, with
        // the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
