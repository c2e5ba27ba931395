package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * RecentlyUpdatedCallback reads its typeArgument field to parse the "text" list.
 */
public final class ListTypeTokenD extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {}
