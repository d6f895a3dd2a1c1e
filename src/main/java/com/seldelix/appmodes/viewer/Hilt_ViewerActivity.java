/*
 * Base activity that injects a ViewerActivity through Hilt. Its constructor registers a listener.
 * When the activity's context becomes available, the listener asks the lazily created component
 * for ViewerActivityInjector and injects once. ViewModels requested from the activity go through
 * Hilt's activity factory.
 */
package com.seldelix.appmodes.viewer;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ViewerActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only this package can extend it. The listener is registered before any
   * lifecycle callback runs.
   */
  Hilt_ViewerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field keeps one manager across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Runs at most once. The cast fails unless this object is a ViewerActivity.
    if (!injected) {
      injected = true;
      ((ViewerActivityInjector) this.generatedComponent())
              .injectActivity(
                      (ViewerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
