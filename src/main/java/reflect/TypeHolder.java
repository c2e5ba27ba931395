package reflect;

/** The type capture under the name that its callers use. */
public class TypeHolder<T> extends u636u62cufee1ufed9.ufeddu628u640u642_2<T> {
}
