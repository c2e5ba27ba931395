package com.dradadex.xk.activity.tools;

import java.util.HashMap;

// Captures the generic type HashMap<String, Object> for JSON parsing.
public final class HashMapTypeTokenM extends reflect.TypeArgumentCapture<HashMap<String, Object>> {
}
