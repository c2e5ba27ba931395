package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd;

/**
 * Subclass of ufeafufeb5u62aufedd with no body, fixing the type argument ArrayList<HashMap<String,
 * Object>>.
 */
public final class ListOfMapsToken7 extends ufeafufeb5u62aufedd<ArrayList<HashMap<String, Object>>> {
    }
