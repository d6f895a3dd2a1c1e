package com.seldelix.appmodes.favories_viewer;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Implemented by the generated component and called from the base class.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoritesActivity_GeneratedInjector {
    void injectActivity(FavoritesActivity instance);
}
