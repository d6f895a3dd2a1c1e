/*
 * Hilt entry point on the activity component; Hilt_ViewerActivity.inject casts the component to
 * this interface.
 */
package com.seldelix.appmodes.viewer;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewerActivityInjector {
  void injectActivity(ViewerActivity viewerActivity);

}
