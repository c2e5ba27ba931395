package json;

/**
 * Gson's syntax error under the names that the callers catch. The names form one chain, so the
 * error that {@link JsonMapper} throws is caught under any of them.
 */
public class JsonReadException extends com.google.gson.JsonParseException {
    public JsonReadException(Throwable cause) {
        super(cause);
    }
}
