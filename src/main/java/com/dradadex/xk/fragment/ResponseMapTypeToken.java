package com.dradadex.xk.fragment;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

import java.util.HashMap;

/** The type HashMap<String, Object>, read through the generic superclass. */
public final class ResponseMapTypeToken extends ufeddu628u640u642_2<HashMap<String, Object>> {
}
