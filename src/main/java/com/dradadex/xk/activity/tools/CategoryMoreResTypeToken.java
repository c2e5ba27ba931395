package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Subclassing keeps HashMap<String, Object> readable through reflection despite erasure.
 */
public final class CategoryMoreResTypeToken extends ufeddu628u640u642_2<HashMap<String, Object>> {
}
