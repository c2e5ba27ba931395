package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/** 用于捕获 HashMap<String, Object> 的泛型类型 */
public final class MapTypeTokenAlt extends TypeToken<HashMap<String,Object>> {}
