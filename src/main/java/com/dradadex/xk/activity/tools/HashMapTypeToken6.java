/*
 * Subclass recording a string-keyed map type as GenericType's argument in its signature.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import jsontype.GenericType;

public final class HashMapTypeToken6 extends GenericType<HashMap<String, Object>> {}
