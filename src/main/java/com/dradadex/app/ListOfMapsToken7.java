package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass of Gson's TypeToken with no body, fixing the type argument ArrayList<HashMap<String,
 * Object>>.
 */
public final class ListOfMapsToken7 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    }
