package com.seldelix.appmodes.viewer;

/**
 * Implemented by the generated component and called from the base activity.
 */
public interface ViewerActivityInjector {
  void injectActivity(ViewerActivity viewerActivity);

}
