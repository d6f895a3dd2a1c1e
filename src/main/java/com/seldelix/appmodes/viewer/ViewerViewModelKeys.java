/*
 * Returns a fixed fully qualified class name, read by ViewerViewModelResolver.
 */
package com.seldelix.appmodes.viewer;

public abstract class ViewerViewModelKeys {
  public static String getViewModelClassName() {
    return "com.seldelix.appmodes.viewer.ViewerModelsViewModel";
  }
}
