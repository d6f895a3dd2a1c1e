package com.seldelix.appmodes.viewer;

/**
 * Implemented by the generated component and called from the base fragment.
 */
public interface ViewerFragmentInjector {
    void injectFragment(ViewerFragment fragment);

}
