/*
 * Base for the main activity that hooks it into Hilt. The constructor registers a listener, and
 * when the activity's context becomes available that listener injects dependencies once through a
 * lazily built component manager. The same manager backs generatedComponent and the view model
 * factory.
 */
package com.seldelix.appmodes.home;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {


    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_MainActivity() {
        registerContextListener();
    }

    /**
     * Double-checked locking on the volatile field creates only one manager even if two threads
     * call this at the same time.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting so any later context callback skips a second injection.
            this.injected = true;
            ((MainActivityComponent) generatedComponent()).injectMainActivity(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the default factory to wrap, so Hilt-aware view models resolve through the
        // activity component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }



    private void registerContextListener() {
        // Context availability is signalled during onCreate, so fields are injected before
        // subclass code that runs after super.onCreate reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

}
