package util;

/**
 * Used by generated factories that resolve a provider only for its side effects: the value,
 * which may be null, is taken and dropped.
 */
public final class NullCheck {
    private NullCheck() {
    }

    public static void check(Object value) {
    }
}
