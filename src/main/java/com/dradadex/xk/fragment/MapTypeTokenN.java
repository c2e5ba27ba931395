/*
 * Pins the generic argument HashMap<String, Object> on TypeArgumentCapture in a subclass.
 */
package com.dradadex.xk.fragment;

import reflect.TypeArgumentCapture;

import java.util.HashMap;

public final class MapTypeTokenN extends TypeArgumentCapture<HashMap<String, Object>> {
}
