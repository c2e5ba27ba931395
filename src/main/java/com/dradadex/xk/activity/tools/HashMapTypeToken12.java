/*
 * Subclass recording HashMap<String, Object> as GenericTypeRef's argument in its signature.
 */
package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import typeref.GenericTypeRef;

public final class HashMapTypeToken12 extends GenericTypeRef<HashMap<String, Object>> {}
