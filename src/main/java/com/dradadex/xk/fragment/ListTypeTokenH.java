package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass fixing TypeArgumentCapture's argument as ArrayList<HashMap<String, Object>>. It
 * has no body.
 */
public final class ListTypeTokenH extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {}
