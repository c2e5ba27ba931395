package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Subclassing keeps ArrayList<HashMap<String, Object>> readable through reflection despite erasure.
 */
public final class SearchMoreListTypeToken extends ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {
}
