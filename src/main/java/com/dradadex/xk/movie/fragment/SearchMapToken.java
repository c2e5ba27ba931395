/*
 * Names HashMap<String, Object> as its superclass's type argument, for parsing JSON objects.
 */
package com.dradadex.xk.movie.fragment;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

public final class SearchMapToken extends TypeArgumentCapture<HashMap<String, Object>> {
}
