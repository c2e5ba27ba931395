package com.dradadex.xk.fragment;

/** Errors of the sniffer pages. */
final class AppErrors {
    private AppErrors() {
    }

    /** A player sheet that could not be set up. */
    static final class SetupException extends RuntimeException {
    }
}
