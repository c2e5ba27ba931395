/*
 * Names the type HashMap from String to Object as a reflect.TypeToken subclass.
 */
package com.dradadex.xk.music.fragment;

import reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeToken extends TypeToken<HashMap<String, Object>> {}
