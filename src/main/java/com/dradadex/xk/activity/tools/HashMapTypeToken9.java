/*
 * Fixes GenericType's argument to a string-keyed map of arbitrary values.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import jsontype.GenericType;

public final class HashMapTypeToken9 extends GenericType<HashMap<String, Object>> {}
