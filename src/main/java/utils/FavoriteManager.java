package utils;

/** The favourites store of app.download.FavoritesManager, under the name the details screen uses. */
public class FavoriteManager extends app.download.FavoritesManager {
}
