package com.dradadex.xk.fragment;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass binding TypeArgumentCapture to HashMap<String, Object>. It has no body.
 */
public final class MapTypeTokenJ extends TypeArgumentCapture<HashMap<String,Object>> {}
