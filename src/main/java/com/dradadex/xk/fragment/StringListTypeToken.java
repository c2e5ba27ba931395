package com.dradadex.xk.fragment;

import reflect.TypeArgumentCapture;

import java.util.ArrayList;

/**
 * Empty subclass; its superclass type argument ArrayList<String> stays readable through
 * reflection.
 */
public final class StringListTypeToken extends TypeArgumentCapture<ArrayList<String>> {
}
