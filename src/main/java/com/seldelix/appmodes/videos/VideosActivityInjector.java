/*
 * Hilt entry point on the activity component; Hilt_VideosActivity.inject casts the component to
 * this interface.
 */
package com.seldelix.appmodes.videos;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface VideosActivityInjector {
  void injectActivity(VideosActivity videosActivity);

}
