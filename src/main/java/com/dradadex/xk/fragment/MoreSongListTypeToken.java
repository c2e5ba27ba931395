package com.dradadex.xk.fragment;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

import java.util.ArrayList;
import java.util.HashMap;

/** The type ArrayList<HashMap<String, Object>>, read through the generic superclass. */
public final class MoreSongListTypeToken extends ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {
}
