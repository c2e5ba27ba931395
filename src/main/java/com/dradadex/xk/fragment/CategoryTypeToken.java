/*
 * Gson type token for ArrayList<HashMap<String,Object>>, keeping the generic type despite erasure.
 */
package com.dradadex.xk.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class CategoryTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
}
