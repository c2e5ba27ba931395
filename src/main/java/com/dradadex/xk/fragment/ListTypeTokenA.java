package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * AppListResultCallback reads ﺯﺵتﻝ from it to parse each page's "text" list.
 */
public final class ListTypeTokenA extends ufeddu628u640u642_2<ArrayList<HashMap<String,Object>>> {}
