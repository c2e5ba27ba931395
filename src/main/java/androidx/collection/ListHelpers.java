package androidx.collection;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

/** Small helpers shared by many lists. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** Starts loading the picture at the item's value of the key. */
    public static RequestBuilder loadItemPicture(HashMap item, String key, RequestManager glide) {
        return glide.load(String.valueOf(item.get(key)));
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
