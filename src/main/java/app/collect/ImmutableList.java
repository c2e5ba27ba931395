package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** A list that cannot be changed after it is built. */
public class ImmutableList<E> extends AbstractList<E> {
    private final ArrayList<E> items;

    public ImmutableList(Collection<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
