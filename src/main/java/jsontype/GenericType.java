package jsontype;

/** The type capture under the name that its callers use. */
public class GenericType<T> extends reflect.TypeArgumentCapture<T> {
}
