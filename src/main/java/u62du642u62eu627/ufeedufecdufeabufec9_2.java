package u62du642u62eu627;

import java.lang.reflect.Type;

/** Gson under the name that its callers use: ﺯﺵتﻝ is fromJson, ﺙلﺩج is toJson. */
public class ufeedufecdufeabufec9_2 extends json.JsonMapper {
    public <T> T ﺯﺵتﻝ(String json, Type type) {
        return fromJson(json, type);
    }

    public String ﺙلﺩج(Object value) {
        return toJson(value);
    }
}
