package com.dradadex.xk.fragment;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

import java.util.ArrayList;

/**
 * Empty subclass; its superclass type argument ArrayList<String> stays readable through
 * reflection.
 */
public final class StringListTypeToken extends ufeddu628u640u642_2<ArrayList<String>> {
}
