/*
 * Type token for parsing one JSON object into a string-keyed map.
 */
package com.dradadex.xk.movie.adapter;

import java.util.HashMap;

import reflect.TypeToken;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
