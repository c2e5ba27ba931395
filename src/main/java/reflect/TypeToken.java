package reflect;

/** The type capture under the name that its callers use. */
public class TypeToken<T> extends TypeArgumentCapture<T> {
}
