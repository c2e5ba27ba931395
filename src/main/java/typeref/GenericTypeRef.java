package typeref;

/** The type capture under the name that its callers use. */
public class GenericTypeRef<T> extends reflect.TypeArgumentCapture<T> {
}
