package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the type argument that a subclass fixes, for Gson's fromJson. Only direct subclasses
 * (a token class or an anonymous {@code new X<T>() {}}) are meant.
 */
public class TypeArgumentCapture<T> {
    public final Type typeArgument;
    public final Type type;

    protected TypeArgumentCapture() {
        typeArgument = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        type = typeArgument;
    }

    public Type getType() {
        return type;
    }

    public Type 获取类型() {
        return type;
    }
}
