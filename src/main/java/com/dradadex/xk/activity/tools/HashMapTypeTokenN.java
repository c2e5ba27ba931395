package com.dradadex.xk.activity.tools;

import java.util.HashMap;

// Captures the generic type HashMap<String, Object> for JSON parsing.
public final class HashMapTypeTokenN extends ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd<HashMap<String, Object>> {
}
