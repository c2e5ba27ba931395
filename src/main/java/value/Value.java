package value;

/** A value handed out by a supplier. */
public class Value {
}
