/*
 * Base fragment that wires a VideosFragment into Hilt. Attaching builds a context wrapper tied to
 * the fragment's component, then injects the fragment once through VideosFragmentInjector. The
 * lazily created component manager serves both generatedComponent and inject. getContext and the
 * layout inflater hand out component-aware wrappers rather than the raw host context. ViewModel
 * creation goes through Hilt's fragment factory.
 */
package com.seldelix.appmodes.videos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltVideosFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in componentManager publishes the fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Copy of Hilt's get-context-fix flag. When true, getContext keeps returning the cached wrapper
   * after the fragment is detached.
   */
  private boolean contextReady;

  private ContextWrapper componentContext;

  HiltVideosFragment() {
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity fails here, because the cached wrapper would still
    // point at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both attach overloads call inject. The injected flag turns every call after the first into a
    // no-op.
    inject();
  }

  @Override
  public Context getContext() {
    // Detached and the fix flag is not set: report no context, as a plain detached Fragment would.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The cast succeeds only when this object is a VideosFragment, and the component must
      // implement VideosFragmentInjector.
      injected = true;
      ((VideosFragmentInjector) this.generatedComponent())
              .injectFragment(
                      (VideosFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
