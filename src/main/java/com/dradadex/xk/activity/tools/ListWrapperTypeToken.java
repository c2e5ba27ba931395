package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass of Gson's TypeToken, so getType yields ArrayList<HashMap<String, Object>> at
 * runtime.
 */
public final class ListWrapperTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
