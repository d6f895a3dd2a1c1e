package com.seldelix.appmodes.videos;

/**
 * Passes the key name through j9.b_2.c before returning it.
 */
public abstract class VideosViewModelResolver implements o9.a_2 {
  public static String getViewModelClassName() {
    return (String) j9.b_2.c(VideosViewModelKeys.getViewModelClassName());
  }
}
