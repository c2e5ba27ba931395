/*
 * Subclass recording a string-keyed map type as GenericType's argument for runtime lookup.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import jsontype.GenericType;

public final class HashMapTypeToken2 extends GenericType<HashMap<String, Object>> {}
