/*
 * Final subclass that binds HashMap<String, Object> as TypeArgumentCapture's type argument.
 */
package com.dradadex.xk.fragment;

import reflect.TypeArgumentCapture;

import java.util.HashMap;

public final class MapTypeTokenM extends TypeArgumentCapture<HashMap<String, Object>> {
}
