package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Named subclass fixing ufeddu628u640u642_2's argument as ArrayList<HashMap<String, Object>>. It
 * has no body.
 */
public final class ListTypeTokenH extends ufeddu628u640u642_2<ArrayList<HashMap<String,Object>>> {}
