package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd;

/** 用于捕获 HashMap<String, Object> 的泛型类型 */
public final class MapTypeTokenAlt extends ufeafufeb5u62aufedd<HashMap<String,Object>> {}
