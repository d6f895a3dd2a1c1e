/*
 * Supplies the fully qualified class name string of FavoritesFragmentViewModel.
 */
package com.seldelix.appmodes.favories_viewer;

public abstract class FavoritesViewModelName {
	public static String getViewModelClassName() {
		return "com.seldelix.appmodes.favories_viewer.FavoritesFragmentViewModel";
	}
}
