package com.dradadex.xk.activity.tools;

import java.util.ArrayList;

import reflect.TypeArgumentCapture;

/**
 * Empty subclass that fixes TypeArgumentCapture's type argument to ArrayList<String>.
 */
public final class StringListTypeToken2 extends TypeArgumentCapture<ArrayList<String>> {
}
