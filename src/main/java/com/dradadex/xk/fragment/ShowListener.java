package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Despite its name, it only binds TypeArgumentCapture to ArrayList<HashMap<String, Object>>.
 */
public final class ShowListener extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {
}
