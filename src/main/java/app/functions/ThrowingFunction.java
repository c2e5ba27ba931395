package app.functions;

import java.io.IOException;

/** Maps one value to another, possibly failing with an IOException. */
public interface ThrowingFunction {
    Object apply(Object value) throws IOException;
}
