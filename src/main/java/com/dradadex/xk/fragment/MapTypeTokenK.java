package com.dradadex.xk.fragment;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass fixing TypeArgumentCapture's argument as HashMap<String, Object>. It declares no
 * members.
 */
public final class MapTypeTokenK extends TypeArgumentCapture<HashMap<String,Object>> {}
