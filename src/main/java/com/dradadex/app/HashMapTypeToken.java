/*
 * Binds TypeArgumentCapture to HashMap<String, Object>; declares nothing else.
 */
package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

public final class HashMapTypeToken extends TypeArgumentCapture<HashMap<String, Object>> {
}
