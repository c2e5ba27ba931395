/*
 * Fixes TypeArgumentCapture to ArrayList<HashMap<String, Object>>; empty body.
 */
package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeArgumentCapture;

public final class ShortVideoListTypeToken extends TypeArgumentCapture<ArrayList<HashMap<String, Object>>> {
}
