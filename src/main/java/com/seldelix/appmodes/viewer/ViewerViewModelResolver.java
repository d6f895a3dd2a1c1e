package com.seldelix.appmodes.viewer;

/**
 * Passes the key name through j9.b_2.c before returning it.
 */
public abstract class ViewerViewModelResolver implements o9.a_2 {
  public static String getViewModelClassName() {
    return (String) j9.b_2.c(ViewerViewModelKeys.getViewModelClassName());
  }
}
