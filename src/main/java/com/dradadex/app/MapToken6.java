package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeArgumentCapture;

/**
 * Subclass of TypeArgumentCapture with no body, fixing the type argument HashMap<String, Object>.
 */
public final class MapToken6 extends TypeArgumentCapture<HashMap<String, Object>> {
    }
