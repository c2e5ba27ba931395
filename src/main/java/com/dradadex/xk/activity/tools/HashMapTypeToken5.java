/*
 * Fixes GenericType's argument to HashMap<String, Object> for runtime lookup of the type.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import jsontype.GenericType;

public final class HashMapTypeToken5 extends GenericType<HashMap<String, Object>> {}
