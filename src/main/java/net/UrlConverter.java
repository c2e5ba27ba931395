package net;

/** Turns a link as the page gives it into one that can be opened. */
public interface UrlConverter {
    String convertUrl(String url);
}
