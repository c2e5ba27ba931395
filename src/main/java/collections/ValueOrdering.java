package collections;

import java.util.Comparator;

/** A comparator by which values are ranked. */
public interface ValueOrdering<T> extends Comparator<T> {
}
