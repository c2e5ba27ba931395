package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * The type argument HashMap<String, Object> survives erasure in the generic superclass.
 */
public final class SearchMapTypeToken extends ufeddu628u640u642_2<HashMap<String, Object>> {
}
