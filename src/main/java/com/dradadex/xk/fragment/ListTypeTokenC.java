package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass binding TypeArgumentCapture to ArrayList<HashMap<String, Object>>. It has no
 * body.
 */
public final class ListTypeTokenC extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {}
