package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * AppListResultCallback reads typeArgument from it to parse each page's "text" list.
 */
public final class ListTypeTokenA extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {}
