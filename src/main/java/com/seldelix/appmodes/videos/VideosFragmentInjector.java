/*
 * Hilt entry point on the fragment component, used by HiltVideosFragment.inject to inject a
 * VideosFragment.
 */
package com.seldelix.appmodes.videos;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface VideosFragmentInjector {
    void injectFragment(VideosFragment fragment);

}
