package com.dradadex.app;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * The generic superclass argument keeps HashMap<String, Object> readable at runtime.
 */
public final class MapTypeToken4 extends ufeddu628u640u642_2<HashMap<String, Object>> {
}
