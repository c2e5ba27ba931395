package com.dradadex.app;

import java.util.ArrayList;

import reflect.TypeToken;

/**
 * This subclass keeps ArrayList<String> at runtime for Gson to parse links.
 */
final class LinkListToken extends TypeToken<ArrayList<String>> {}
