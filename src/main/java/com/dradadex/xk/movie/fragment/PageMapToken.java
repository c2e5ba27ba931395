package com.dradadex.xk.movie.fragment;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Its concrete type argument is kept in the generic superclass signature.
 */
public final class PageMapToken extends ufeddu628u640u642_2<HashMap<String, Object>> {
}
