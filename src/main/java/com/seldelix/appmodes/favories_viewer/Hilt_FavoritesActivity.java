/*
 * Base activity that performs dependency injection for FavoritesActivity. The constructor
 * registers a context-available listener, so inject runs once the activity has a context. The
 * component manager is created lazily with double-checked locking, and generatedComponent goes
 * through it. The default ViewModel factory is wrapped by the Hilt activity factory.
 */
package com.seldelix.appmodes.favories_viewer;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavoritesActivity extends AppCompatActivity implements GeneratedComponentManager {
	private volatile ActivityComponentManager componentManager;
	private final Object lock;
	private boolean injected;

	Hilt_FavoritesActivity() {
		this.lock = new Object();
		this.injected = false;
		this.registerInjectionListener();
	}

	public final ActivityComponentManager getComponentManager() {
		// The volatile field and the second check under the lock ensure that only one manager is
		// created when threads race.
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected void inject() {
		// The flag keeps repeated context callbacks from injecting twice.
		if (!this.injected) {
			this.injected = true;
			((FavoritesActivity_GeneratedInjector) this.generatedComponent()).injectActivity((FavoritesActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(final Context context) {
				Hilt_FavoritesActivity.this.inject();
			}
		});
	}

	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed in so the Hilt factory can build on it.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}
}
