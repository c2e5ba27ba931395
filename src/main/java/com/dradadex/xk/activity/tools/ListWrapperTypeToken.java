package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

import ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd;

/**
 * The generic superclass records ArrayList<HashMap<String, Object>> for reflective lookup.
 */
public final class ListWrapperTypeToken extends ufeafufeb5u62aufedd<ArrayList<HashMap<String, Object>>> {
}
