package com.dradadex.xk.fragment;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Named subclass binding ufeddu628u640u642_2 to HashMap<String, Object>. It adds nothing else.
 */
public final class MapTypeTokenI extends ufeddu628u640u642_2<HashMap<String,Object>> {}
