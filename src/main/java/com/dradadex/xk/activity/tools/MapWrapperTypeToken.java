package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Empty Gson TypeToken subclass whose getType reports HashMap<String, Object>.
 */
public final class MapWrapperTypeToken extends TypeToken<HashMap<String, Object>> {
}
