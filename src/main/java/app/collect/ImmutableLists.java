package app.collect;

import java.util.ArrayList;

public final class ImmutableLists {
    public static final EmptyIterator EMPTY = new EmptyIterator();

    /** Walks no items. */
    public static final class EmptyIterator {
    }

    /** Collects items, then builds the list. */
    public static final class Builder<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public ImmutableList<E> build() {
            return new ImmutableList<>(items);
        }
    }
}
