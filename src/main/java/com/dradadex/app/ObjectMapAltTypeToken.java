package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * The subclass fixes HashMap<String, Object>, which stays readable at run time through the generic
 * superclass.
 */
public final class ObjectMapAltTypeToken extends TypeArgumentCapture<HashMap<String, Object>> {
}
