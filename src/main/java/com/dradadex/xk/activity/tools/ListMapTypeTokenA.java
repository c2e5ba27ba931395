package com.dradadex.xk.activity.tools;

import java.util.ArrayList;
import java.util.HashMap;

// Captures the generic type ArrayList<HashMap<String, Object>> for JSON parsing.
public final class ListMapTypeTokenA
        extends u636u62cufee1ufed9.ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {
}
