package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

// Captures the generic type ArrayList<HashMap<String, Object>> for JSON parsing.
public final class ListMapTypeTokenE
        extends ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd<ArrayList<HashMap<String, Object>>> {
}
