package app.collect;

import java.util.Comparator;

/** A comparator by which items are ranked. */
public interface Ordering<T> extends Comparator<T> {
}
