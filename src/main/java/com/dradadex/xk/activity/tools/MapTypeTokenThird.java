package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/** 用于捕获 HashMap<String, Object> 的泛型类型 */
public final class MapTypeTokenThird extends ufeddu628u640u642_2<HashMap<String,Object>> {}
