/*
 * Another reflect.TypeToken subclass for HashMap from String to Object.
 */
package com.dradadex.xk.music.fragment;

import reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeToken11 extends TypeToken<HashMap<String, Object>> {}
