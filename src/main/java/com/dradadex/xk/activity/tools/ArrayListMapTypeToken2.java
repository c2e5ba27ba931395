/*
 * Subclass whose generic superclass records ArrayList<HashMap<String, Object>> for runtime lookup.
 */
package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import jsontype.GenericType;

public final class ArrayListMapTypeToken2 extends GenericType<ArrayList<HashMap<String, Object>>> {
}
