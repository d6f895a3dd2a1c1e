package com.seldelix.appmodes.favories_viewer;

import j9.b_2;

public abstract class FavoritesViewModelKey implements o9.a_2 {
	/**
	 * The key is derived from FavoritesViewModelName's string, so the key and the name change
	 * together.
	 */
	public static String getViewModelKey() {
		return (String) b_2.c(FavoritesViewModelName.getViewModelClassName());
	}
}
