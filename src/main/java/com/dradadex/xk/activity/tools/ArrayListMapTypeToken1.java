/*
 * Fixes GenericType's argument to a list of string-keyed maps, kept in the class signature.
 */
package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import jsontype.GenericType;

public final class ArrayListMapTypeToken1 extends GenericType<ArrayList<HashMap<String, Object>>> {
}
