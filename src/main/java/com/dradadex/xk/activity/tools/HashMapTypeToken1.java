/*
 * Fixes GenericTypeRef's argument to HashMap<String, Object> through this subclass's signature.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import typeref.GenericTypeRef;

public final class HashMapTypeToken1 extends GenericTypeRef<HashMap<String, Object>> {}
