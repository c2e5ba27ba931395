package com.dradadex.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The subclass fixes HashMap<String, String> as its type argument, which stays readable at run
 * time through the generic superclass.
 */
public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
