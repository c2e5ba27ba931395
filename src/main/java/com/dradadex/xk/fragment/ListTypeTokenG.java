package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass binding TypeArgumentCapture to ArrayList<HashMap<String, Object>>. It adds
 * nothing else.
 */
public final class ListTypeTokenG extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {}
