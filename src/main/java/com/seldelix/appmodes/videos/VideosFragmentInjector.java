package com.seldelix.appmodes.videos;

/**
 * Implemented by the generated component and called from the base fragment.
 */
public interface VideosFragmentInjector {
    void injectFragment(VideosFragment fragment);

}
