package supply;

/** Supplies a value. */
public interface Supplier {
    Object get();
}
