/*
 * Subclass fixing ArrayList<HashMap<String, Object>> as a reusable generic type token.
 */
package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeToken;

public final class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
