package jsontype;

/** The type capture under the name that its callers use. */
public class TypeReference<T> extends reflect.TypeArgumentCapture<T> {
}
