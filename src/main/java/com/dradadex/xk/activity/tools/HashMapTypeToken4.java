/*
 * Subclass recording HashMap<String, Object> as GenericType's argument in its signature.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import jsontype.GenericType;

public final class HashMapTypeToken4 extends GenericType<HashMap<String, Object>> {}
