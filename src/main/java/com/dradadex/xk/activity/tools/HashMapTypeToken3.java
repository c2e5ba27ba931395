/*
 * Fixes GenericTypeRef's argument to a string-keyed map of arbitrary values.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import typeref.GenericTypeRef;

public final class HashMapTypeToken3 extends GenericTypeRef<HashMap<String, Object>> {}
