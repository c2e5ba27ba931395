package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * The subclass fixes ArrayList<HashMap<String, Object>>, which stays readable at run time through
 * the generic superclass.
 */
public final class MapListTypeToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
