package com.dradadex.app;

import java.util.HashMap;

/**
 * The subclass fixes HashMap<String, Object>, which stays readable at run time through the generic
 * superclass.
 */
public final class ObjectMapTypeToken extends ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd<HashMap<String, Object>> {
}
