/*
 * TypeReference subclass that records HashMap<String,Object> for reading at runtime.
 */
package com.dradadex.app;

import java.util.HashMap;

import reflect.TypeReference;

public final class MapTypeTokenB extends TypeReference<HashMap<String,Object>> {}
