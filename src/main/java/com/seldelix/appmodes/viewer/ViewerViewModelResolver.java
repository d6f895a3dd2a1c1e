package com.seldelix.appmodes.viewer;

/**
 * Passes the key name through Preconditions.checkNotNullFromProvides before returning it.
 */
public abstract class ViewerViewModelResolver implements javax.inject.Provider {
  public static String getViewModelClassName() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ViewerViewModelKeys.getViewModelClassName());
  }
}
