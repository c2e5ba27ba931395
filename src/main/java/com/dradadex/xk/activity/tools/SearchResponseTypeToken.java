package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Subclassing keeps HashMap<String, Object> readable through reflection despite erasure.
 */
public final class SearchResponseTypeToken extends TypeArgumentCapture<HashMap<String, Object>> {
}
