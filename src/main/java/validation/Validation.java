package validation;

public final class Validation {

    public static void requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("String must not be empty");
    }
}
