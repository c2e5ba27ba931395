/*
 * Final subclass that pins the type ArrayList<HashMap<String, Object>> on TypeArgumentCapture.
 */
package com.dradadex.xk.fragment;

import reflect.TypeArgumentCapture;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListMapTypeTokenF extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
