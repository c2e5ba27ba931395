package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import token.TypeCapture;

/**
 * Subclass that fixes ArrayList<HashMap<String,Object>> as the captured type argument.
 */
public final class MoviesType extends TypeCapture<ArrayList<HashMap<String,Object>>> {}
