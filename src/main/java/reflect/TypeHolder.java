package reflect;

/** The type capture under the name that its callers use. */
public class TypeHolder<T> extends TypeArgumentCapture<T> {
}
