package com.dradadex.xk.fragment;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Named subclass fixing the argument of ufeddu628u640u642_2 as HashMap<String, Object>. It has no
 * body.
 */
public final class MapTypeTokenD extends ufeddu628u640u642_2<HashMap<String,Object>> {}
