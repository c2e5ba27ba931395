package com.dradadex.xk.activity.tools;

import java.util.HashMap;

import ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd;

/**
 * The generic superclass records HashMap<String, Object>, which reflection can read despite
 * erasure.
 */
public final class MapEntryTypeToken extends ufeafufeb5u62aufedd<HashMap<String, Object>> {
}
