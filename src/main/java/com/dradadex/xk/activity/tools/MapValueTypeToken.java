package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Empty Gson TypeToken subclass, so getType returns HashMap<String, Object>.
 */
public final class MapValueTypeToken extends TypeToken<HashMap<String, Object>> {
}
