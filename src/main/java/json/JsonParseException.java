package json;

/** Gson's syntax error under the name that its callers catch (see JsonReadException). */
public class JsonParseException extends gson.JsonParseException {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
