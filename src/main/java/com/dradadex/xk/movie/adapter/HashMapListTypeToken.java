/*
 * Type token for parsing a JSON array into a list of string-keyed maps.
 */
package com.dradadex.xk.movie.adapter;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeToken;

public final class HashMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
