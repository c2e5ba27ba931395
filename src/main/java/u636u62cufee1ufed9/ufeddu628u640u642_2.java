package u636u62cufee1ufed9;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the type argument that a subclass fixes, for Gson's fromJson. Only direct subclasses
 * (a token class or an anonymous {@code new X<T>() {}}) are meant.
 */
public class ufeddu628u640u642_2<T> {
    public final Type ﺯﺵتﻝ;
    public final Type type;

    protected ufeddu628u640u642_2() {
        ﺯﺵتﻝ = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        type = ﺯﺵتﻝ;
    }

    public Type getType() {
        return type;
    }

    public Type 获取类型() {
        return type;
    }
}
