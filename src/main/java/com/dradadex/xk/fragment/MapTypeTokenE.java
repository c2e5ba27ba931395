package com.dradadex.xk.fragment;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass binding TypeArgumentCapture to HashMap<String, Object>. It declares no members.
 */
public final class MapTypeTokenE extends TypeArgumentCapture<HashMap<String,Object>> {}
