/*
 * Subclass recording HashMap<String, Object> as GenericType's argument for runtime lookup.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import jsontype.GenericType;

public final class HashMapTypeToken10 extends GenericType<HashMap<String, Object>> {}
