package com.seldelix.appmodes.favories_viewer;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Implemented by the generated component and called from the base class.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FavoritesViewerFragmentComponent {
    void injectFavoritesViewerFragment(FavoritesFragment instance);
}
