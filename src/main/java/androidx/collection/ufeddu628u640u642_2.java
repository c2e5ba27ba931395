package androidx.collection;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

/** Small helpers shared by many lists. */
public final class ufeddu628u640u642_2 {
    private ufeddu628u640u642_2() {
    }

    /** Starts loading the picture at the item's value of the key. */
    public static RequestBuilder ثيغه(HashMap item, String key, RequestManager glide) {
        return glide.load(String.valueOf(item.get(key)));
    }

    public static String ﻝبـق(String a, String b) {
        return a + b;
    }
}
