package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Empty subclass pinning TypeArgumentCapture's type argument to ArrayList<HashMap<String,
 * Object>>.
 */
public final class SongListTypeToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
