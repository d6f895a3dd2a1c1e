package com.seldelix.appmodes.loading;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Implemented by the generated component and called from the base class.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LoadingActivity_GeneratedInjector {
    void injectLoadingActivity(LoadingActivity instance);
}
