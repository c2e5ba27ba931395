package token;

/** The type capture under the name that its callers use. */
public class TypeCapture<T> extends reflect.TypeArgumentCapture<T> {
}
