package com.dradadex.xk.fragment;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Empty subclass; its superclass type argument ArrayList<HashMap<String, Object>> stays readable
 * through reflection.
 */
public final class ArrayListMapTypeTokenI extends ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {
}
