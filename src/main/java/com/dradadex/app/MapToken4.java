package com.dradadex.app;

import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * Subclass of ufeddu628u640u642_2 with no body, fixing the type argument HashMap<String, Object>.
 */
public final class MapToken4 extends ufeddu628u640u642_2<HashMap<String, Object>> {
    }
