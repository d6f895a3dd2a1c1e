/*
 * Returns a fixed fully qualified class name, read by VideosViewModelResolver.
 */
package com.seldelix.appmodes.videos;

public abstract class VideosViewModelKeys {
  public static String getViewModelClassName() {
    return "com.seldelix.appmodes.videos.VideosFragmentViewModel";
  }
}
