package json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/** Gson under the name that its callers use. A syntax error is thrown as JsonFormatException. */
public class JsonMapper {
    private static final Gson GSON = new Gson();

    public <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new JsonFormatException(e);
        }
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
