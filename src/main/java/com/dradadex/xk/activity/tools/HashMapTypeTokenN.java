package com.dradadex.xk.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Captures the generic type HashMap<String, Object> for JSON parsing.
public final class HashMapTypeTokenN extends TypeToken<HashMap<String, Object>> {
}
