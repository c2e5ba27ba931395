package com.dradadex.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The subclass fixes HashMap<String, Object>, which stays readable at run time through the generic
 * superclass.
 */
public final class ObjectMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
