package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * RecentlyUpdatedCallback reads its ﺯﺵتﻝ field to parse the "text" list.
 */
public final class ListTypeTokenD extends ufeddu628u640u642_2<ArrayList<HashMap<String,Object>>> {}
