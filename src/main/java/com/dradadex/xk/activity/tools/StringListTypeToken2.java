package com.dradadex.xk.activity.tools;

import java.util.ArrayList;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Subclassing keeps ArrayList<String> readable through reflection despite erasure.
 */
public final class StringListTypeToken2 extends ufeddu628u640u642_2<ArrayList<String>> {
}
