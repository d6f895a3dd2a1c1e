/*
 * Base class for LoadingActivity that wires up Hilt injection. Construction registers a
 * context-available listener, and when the context becomes available inject() gets the generated
 * component from the lazily built ActivityComponentManager and injects the activity. The default
 * view model factory is wrapped through DefaultViewModelFactories so the activity's view models
 * can be created by Hilt.
 */
package com.seldelix.appmodes.loading;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoadingActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_LoadingActivity() {
        super();
        this.initInjection();
    }

    /**
     * The manager is built on first use. The volatile field and the second null check inside the
     * lock keep two threads from each creating a separate manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects the activity's dependencies only once.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LoadingActivity_GeneratedInjector) generatedComponent()).injectLoadingActivity(((LoadingActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    private void initInjection() {
        // Injection waits for this listener rather than running in the constructor, so it runs
        // once the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
