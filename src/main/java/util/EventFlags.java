package util;

/** The set of events that were told in one round. */
public final class EventFlags {
}
