package com.dradadex.xk.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Named subclass binding TypeArgumentCapture to ArrayList<HashMap<String, Object>>. It declares no
 * members.
 */
public final class ListTypeTokenI extends TypeArgumentCapture<ArrayList<HashMap<String,Object>>> {}
