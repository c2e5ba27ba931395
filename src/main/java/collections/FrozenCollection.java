package collections;

import java.util.Collection;

import app.collect.ImmutableList;

/** A collection that cannot be changed after it is built. */
public class FrozenCollection<E> extends ImmutableList<E> {
    public FrozenCollection(Collection<E> items) {
        super(items);
    }
}
