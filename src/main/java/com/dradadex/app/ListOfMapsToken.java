package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Subclass of TypeArgumentCapture with no body, fixing the type argument ArrayList<HashMap<String,
 * Object>>.
 */
public final class ListOfMapsToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
    }
