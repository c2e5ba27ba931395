package reflect;

/** The type capture under the name that its callers use. */
public class TypeReference<T> extends TypeArgumentCapture<T> {
}
