package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import u636u62cufee1ufed9.ufeddu628u640u642_2;

/**
 * The generic superclass argument keeps this list type readable at runtime.
 */
public final class FolderListTypeToken extends ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {
}
