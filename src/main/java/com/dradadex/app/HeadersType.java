/*
 * Fixes TypeCapture's argument as HashMap<String, String>; onParseClick reads header JSON with its
 * type.
 */
package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeCapture;

public final class HeadersType extends TypeCapture<HashMap<String, String>> {}
