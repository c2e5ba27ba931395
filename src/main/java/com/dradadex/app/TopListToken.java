package com.dradadex.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeToken;

/**
 * This subclass keeps the generic type so Gson can parse pinned entries.
 */
final class TopListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
