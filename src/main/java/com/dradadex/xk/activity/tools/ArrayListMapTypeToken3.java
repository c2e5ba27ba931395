/*
 * Fixes GenericType's argument to ArrayList<HashMap<String, Object>> through this subclass's
 * signature.
 */
package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import jsontype.GenericType;

public final class ArrayListMapTypeToken3 extends GenericType<ArrayList<HashMap<String, Object>>> {
}
