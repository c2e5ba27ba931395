package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/** 用于捕获 ArrayList<HashMap<String, Object>> 的泛型类型 */
public final class MapListTypeTokenFourth extends ufeddu628u640u642_2<ArrayList<HashMap<String,Object>>> {}
