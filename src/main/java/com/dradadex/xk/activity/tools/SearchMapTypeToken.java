package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Empty subclass capturing HashMap<String, Object> as TypeArgumentCapture's type argument.
 */
public final class SearchMapTypeToken extends TypeArgumentCapture<HashMap<String, Object>> {
}
