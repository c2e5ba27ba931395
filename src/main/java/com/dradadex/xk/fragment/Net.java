package com.dradadex.xk.fragment;

/** The request builders of the home page under these names: http.HttpRequest and http.HttpPostRequest. */
final class Net {
    private Net() {
    }

    static final class HttpRequest extends http.HttpRequest {
    }

    static final class HttpPostRequest extends http.HttpPostRequest {
    }
}
