/*
 * Fixes ArrayList<HashMap<String, Object>> as the generic argument of TypeArgumentCapture in a
 * final subclass.
 */
package com.dradadex.xk.fragment;

import reflect.TypeArgumentCapture;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListMapTypeToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
