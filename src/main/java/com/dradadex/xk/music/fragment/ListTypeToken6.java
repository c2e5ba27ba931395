/*
 * Another reflect.TypeToken subclass for ArrayList of HashMap from String to Object.
 */
package com.dradadex.xk.music.fragment;

import reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListTypeToken6 extends TypeToken<ArrayList<HashMap<String, Object>>> {}
