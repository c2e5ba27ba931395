package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/** 用于捕获 ArrayList<HashMap<String, Object>> 的泛型类型 */
public final class MapListTypeToken2 extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {}
