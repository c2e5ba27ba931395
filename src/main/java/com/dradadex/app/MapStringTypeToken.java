/*
 * Subclass fixing HashMap<String, String> as a reusable generic type reference.
 */
package com.dradadex.app;

import java.util.HashMap;

import jsontype.TypeReference;

public final class MapStringTypeToken extends TypeReference<HashMap<String, String>> {}
