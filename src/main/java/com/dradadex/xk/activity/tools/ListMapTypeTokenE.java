package com.dradadex.xk.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

// Captures the generic type ArrayList<HashMap<String, Object>> for JSON parsing.
public final class ListMapTypeTokenE
        extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
