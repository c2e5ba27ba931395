package net;

/** An http answer before it is parsed. */
public class RawResponse {
}
