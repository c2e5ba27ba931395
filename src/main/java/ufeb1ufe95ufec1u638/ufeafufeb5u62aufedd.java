package ufeb1ufe95ufec1u638;

import java.lang.reflect.Type;

/** The type capture under the name that its callers use; the captured type is in غﻝزث. */
public class ufeafufeb5u62aufedd<T> extends u636u62cufee1ufed9.ufeddu628u640u642_2<T> {
    public final Type غﻝزث = type;
}
