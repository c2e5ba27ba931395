package com.dradadex.xk.fragment;

import reflect.TypeArgumentCapture;

import java.util.ArrayList;
import java.util.HashMap;

/** The type ArrayList<HashMap<String, Object>>, read through the generic superclass. */
public final class MoreSongListTypeToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
