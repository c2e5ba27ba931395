package com.dradadex.xk.fragment;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

import java.util.HashMap;

/**
 * Empty subclass; the type argument HashMap<String, Object> is kept in its class signature.
 */
public final class MapTypeTokenD extends ufeddu628u640u642_2<HashMap<String, Object>> {
}
