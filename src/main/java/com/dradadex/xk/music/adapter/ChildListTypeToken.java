/*
 * Type token carrying ArrayList<HashMap<String, Object>> for reading nested child lists.
 */
package com.dradadex.xk.music.adapter;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeToken;

public final class ChildListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>{}
