/*
 * Subclass fixing HashMap<String, Object> as a reusable generic type token.
 */
package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeToken;

public final class MapTypeToken2 extends TypeToken<HashMap<String, Object>> {}
