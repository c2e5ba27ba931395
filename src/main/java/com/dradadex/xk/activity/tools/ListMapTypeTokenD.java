package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

// Captures the generic type ArrayList<HashMap<String, Object>> for JSON parsing.
public final class ListMapTypeTokenD
        extends reflect.TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
