/*
 * A single callback that hands the FavoritesFragment concerned to an event receiver.
 */
package com.seldelix.appmodes.favories_viewer;

public interface FavoritesEventListener {
	void onFavoritesEvent(final FavoritesFragment fragment);
}
