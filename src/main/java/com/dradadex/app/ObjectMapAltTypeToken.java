package com.dradadex.app;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * The subclass fixes HashMap<String, Object>, which stays readable at run time through the generic
 * superclass.
 */
public final class ObjectMapAltTypeToken extends ufeddu628u640u642_2<HashMap<String, Object>> {
}
