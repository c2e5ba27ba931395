/*
 * Subclasses TypeToken with HashMap<String, Object> fixed as its type argument.
 */
package com.dradadex.xk.music.adapter;

import java.util.HashMap;

import reflect.TypeToken;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {}
