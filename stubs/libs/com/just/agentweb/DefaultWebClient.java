// Stand-in for AgentWeb's DefaultWebClient, for this app: only its choice of how links to other apps are handled.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, DISALLOW }
}
