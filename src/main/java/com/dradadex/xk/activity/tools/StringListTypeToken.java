package com.dradadex.xk.activity.tools;

import java.util.ArrayList;

// Captures the generic type ArrayList<String> for JSON parsing.
public final class StringListTypeToken extends reflect.TypeArgumentCapture<ArrayList<String>> {
}
