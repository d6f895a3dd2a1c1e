package com.seldelix.appmodes.videos;

/**
 * Passes the key name through Preconditions.checkNotNullFromProvides before returning it.
 */
public abstract class VideosViewModelResolver implements javax.inject.Provider {
  public static String getViewModelClassName() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(VideosViewModelKeys.getViewModelClassName());
  }
}
