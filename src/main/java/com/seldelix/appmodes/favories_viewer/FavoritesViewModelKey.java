/*
 * Returns the ViewModel class name to use as its key, throwing if the name supplier returns null.
 */
package com.seldelix.appmodes.favories_viewer;

import dagger.internal.Preconditions;

public abstract class FavoritesViewModelKey implements javax.inject.Provider {
	public static String getViewModelKey() {
		return (String) Preconditions.checkNotNullFromProvides(FavoritesViewModelName.getViewModelClassName());
	}
}
