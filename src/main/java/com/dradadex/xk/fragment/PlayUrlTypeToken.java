package com.dradadex.xk.fragment;

import reflect.TypeArgumentCapture;

import java.util.HashMap;

/** The type HashMap<String, Object>, read through the generic superclass. */
public final class PlayUrlTypeToken extends TypeArgumentCapture<HashMap<String, Object>> {
}
