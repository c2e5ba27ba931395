/*
 * Gson type token keeping HashMap<String, Object> available for fromJson at runtime.
 */
package com.dradadex.xk.fragment;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class WallMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
