package com.dradadex.xk.fragment;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass binding TypeArgumentCapture to HashMap<String, Object>. It adds nothing else.
 */
public final class MapTypeTokenC extends TypeArgumentCapture<HashMap<String,Object>> {}
