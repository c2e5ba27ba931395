package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Subclass of ufeddu628u640u642_2 with no body, fixing the type argument ArrayList<HashMap<String,
 * Object>>.
 */
public final class ListOfMapsToken3 extends ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {
    }
