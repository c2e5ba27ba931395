/*
 * Runtime type token for ArrayList<HashMap<String,Object>>, used when parsing JSON lists.
 */
package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import token.TypeCapture;

public final class MapListTypeTokenB extends TypeCapture<ArrayList<HashMap<String,Object>>> {}
