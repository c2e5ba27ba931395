package media;

/** A media session's queue. */
public class Queue {
}
