package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Empty subclass fixing TypeArgumentCapture's type argument to ArrayList<HashMap<String, Object>>.
 */
public final class SearchListTypeToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
