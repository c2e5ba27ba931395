package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * The subclass fixes HashMap<String, String>, which stays readable at run time through the generic
 * superclass.
 */
public final class StringMapAltTypeToken extends TypeArgumentCapture<HashMap<String, String>> {
}
