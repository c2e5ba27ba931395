package token;

/** The type capture under the name that its callers use. */
public class TypeCapture<T> extends u636u62cufee1ufed9.ufeddu628u640u642_2<T> {
}
