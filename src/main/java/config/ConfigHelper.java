package config;

import java.util.Locale;

public final class ConfigHelper {

    /** The name trimmed and in lower case, as tag names are compared. */
    public static String getConfig(String name) {
        return name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
    }
}
