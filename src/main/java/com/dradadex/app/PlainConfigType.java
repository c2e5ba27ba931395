package com.dradadex.app;

import java.util.HashMap;

import token.TypeCapture;

/**
 * Subclass that fixes HashMap<String,Object> as the captured type argument.
 */
public final class PlainConfigType extends TypeCapture<HashMap<String,Object>> {}
