package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/** 用于捕获 HashMap<String, Object> 的泛型类型 */
public final class MapTypeTokenThird extends TypeArgumentCapture<HashMap<String,Object>> {}
