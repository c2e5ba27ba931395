package app.download;

import com.dradadex.xk.application.Application;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The local favourites: a list of item maps kept as JSON in the shared preferences, keyed by the
 * item's "url" (items without one by "name_all"). utils.FavoriteManager is the same store.
 */
public class FavoritesManager {
    private static final String KEY = "favorites";
    private static ArrayList<HashMap<String, Object>> favorites;

    /** The live list: removals show in adapters that hold it. */
    public static ArrayList<HashMap<String, Object>> getFavorites() {
        if (favorites == null) {
            String json = Application.preferences.getString(KEY, "[]");
            favorites = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
        }
        return favorites;
    }

    public static boolean isFavorite(String key) {
        for (HashMap<String, Object> item : getFavorites()) {
            if (matches(item, key)) return true;
        }
        return false;
    }

    /** Adds the item, replacing a stored one with the same url. */
    public static void add(HashMap<String, Object> item) {
        Object url = item.get("url");
        getFavorites().removeIf(old -> url != null && url.equals(old.get("url")));
        favorites.add(0, new HashMap<>(item));
        save();
    }

    public static void remove(String key) {
        if (getFavorites().removeIf(item -> matches(item, key))) save();
    }

    public static void removeFavorite(String key) {
        remove(key);
    }

    private static boolean matches(HashMap<String, Object> item, String key) {
        return key != null && (key.equals(item.get("url")) || key.equals(item.get("name_all")));
    }

    private static void save() {
        Application.preferences.edit().putString(KEY, new Gson().toJson(favorites)).apply();
    }
}
