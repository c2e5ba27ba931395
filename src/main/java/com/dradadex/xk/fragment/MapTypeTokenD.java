package com.dradadex.xk.fragment;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass fixing the argument of TypeArgumentCapture as HashMap<String, Object>. It has no
 * body.
 */
public final class MapTypeTokenD extends TypeArgumentCapture<HashMap<String,Object>> {}
