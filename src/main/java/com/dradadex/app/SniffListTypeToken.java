/*
 * Subclasses TypeArgumentCapture with ArrayList<HashMap<String, Object>>; declares no members.
 */
package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

public final class SniffListTypeToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
