package com.dradadex.app;

import java.util.HashMap;

/**
 * The subclass fixes HashMap<String, String> as its type argument, which stays readable at run
 * time through the generic superclass.
 */
public final class StringMapTypeToken extends ufeb1ufe95ufec1u638.ufeafufeb5u62aufedd<HashMap<String, String>> {
}
