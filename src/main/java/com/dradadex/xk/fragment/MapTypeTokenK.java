package com.dradadex.xk.fragment;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Named subclass fixing ufeddu628u640u642_2's argument as HashMap<String, Object>. It declares no
 * members.
 */
public final class MapTypeTokenK extends ufeddu628u640u642_2<HashMap<String,Object>> {}
