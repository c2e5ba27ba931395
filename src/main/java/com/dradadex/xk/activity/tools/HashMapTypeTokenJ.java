package com.dradadex.xk.activity.tools;

import java.util.HashMap;

// Captures the generic type HashMap<String, Object> for JSON parsing.
public final class HashMapTypeTokenJ extends u636u62cufee1ufed9.ufeddu628u640u642_2<HashMap<String, Object>> {
}
