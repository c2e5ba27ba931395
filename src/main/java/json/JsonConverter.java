package json;

/** Gson under the name that its callers use. */
public class JsonConverter extends json.JsonMapper {
}
