package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Despite its name, it only binds ufeddu628u640u642_2 to ArrayList<HashMap<String, Object>>.
 */
public final class ZodiacListType extends ufeddu628u640u642_2<ArrayList<HashMap<String,Object>>> {}
