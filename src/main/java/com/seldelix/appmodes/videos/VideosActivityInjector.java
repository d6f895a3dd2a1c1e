package com.seldelix.appmodes.videos;

/**
 * Implemented by the generated component and called from the base activity.
 */
public interface VideosActivityInjector {
  void injectActivity(VideosActivity videosActivity);

}
