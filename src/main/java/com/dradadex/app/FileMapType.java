package com.dradadex.app;

import java.util.HashMap;

import token.TypeCapture;

/**
 * Subclass that fixes HashMap<String,Object> as the captured type argument.
 */
public final class FileMapType extends TypeCapture<HashMap<String,Object>> {}
