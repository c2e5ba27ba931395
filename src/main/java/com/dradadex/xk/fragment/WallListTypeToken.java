/*
 * Gson type token keeping ArrayList<HashMap<String, Object>> available for fromJson at runtime.
 */
package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class WallListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
