package com.dradadex.xk.activity.tools;

import java.util.ArrayList;

// Captures the generic type ArrayList<String> for JSON parsing.
public final class StringListTypeToken extends u636u62cufee1ufed9.ufeddu628u640u642_2<ArrayList<String>> {
}
