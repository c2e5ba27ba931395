// Stand-in for AgentWeb's R, for this app: the one AgentWeb resource the app names, taken from the app's own.
package com.just.agentweb;

public final class R {
    public static final class color {
        public static final int white = com.app.htrjk20261998.R.color.white;
    }
}
