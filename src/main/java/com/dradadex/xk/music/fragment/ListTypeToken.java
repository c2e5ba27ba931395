/*
 * Names the type ArrayList of HashMap from String to Object as a reflect.TypeToken subclass.
 */
package com.dradadex.xk.music.fragment;

import reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
