package collections;

import java.util.ArrayList;
import java.util.Collection;

/** A list that cannot be changed after it is built. */
public class FrozenList<E> extends FrozenCollection<E> {
    public static final Cursor EMPTY_CURSOR = new Cursor();

    public FrozenList(Collection<E> items) {
        super(items);
    }

    /** A position in a list. */
    public static final class Cursor {
    }

    /** Collects items, then builds the list. */
    public static final class Builder<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public FrozenList<E> build() {
            return new FrozenList<>(items);
        }
    }
}
