/*
 * Supplier whose get returns the one Value given at construction on every call.
 */
package app.callback;

import supply.Supplier;
import value.Value;

public final class ValueSupplier implements Supplier {

    public final Value value;

    public ValueSupplier(Value value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
