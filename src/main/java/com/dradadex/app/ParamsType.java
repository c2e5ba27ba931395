/*
 * Same captured map type as HeadersType; onParseClick reads the request-parameter JSON with it.
 */
package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeCapture;

public final class ParamsType extends TypeCapture<HashMap<String, String>> {}
