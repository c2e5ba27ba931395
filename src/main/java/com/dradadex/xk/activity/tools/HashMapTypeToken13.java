/*
 * Fixes GenericType's argument to HashMap<String, Object> through this subclass's signature.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import jsontype.GenericType;

public final class HashMapTypeToken13 extends GenericType<HashMap<String, Object>> {}
