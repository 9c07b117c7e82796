/*
 * Wraps a refresh interval in whole seconds as a value object. Static helpers take the raw int, so
 * callers can compute without allocating a wrapper. Each instance method delegates to its matching
 * helper, so equality, hashing and text depend on the seconds alone.
 */
package nl.elridex.services.services.dynamicui.domain;

public final class AutoRefreshInterval {
    private final int timeInSeconds;

    private AutoRefreshInterval(int timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    public static final AutoRefreshInterval box_impl(int timeInSeconds) {
        return new AutoRefreshInterval(timeInSeconds);
    }

    /**
     * Returns the seconds unchanged with no range check, so zero or negative values pass through.
     */
    public static int constructor_impl(int timeInSeconds) {
        return timeInSeconds;
    }

    public static boolean equals_impl(int timeInSeconds, Object other) {
        // A bare Integer with the same value is not equal; only another wrapper is.
        if (!(other instanceof AutoRefreshInterval)) {
            return false;
        }
        return timeInSeconds == ((AutoRefreshInterval) other).unbox_impl();
    }

    public static int hashCode_impl(int timeInSeconds) {
        return Integer.hashCode(timeInSeconds);
    }

    public static final long toMilliseconds_impl(int timeInSeconds) {
        // Widening to long before multiplying keeps large values exact: 3,000,000 seconds gives
        // 3,000,000,000 rather than overflowing int.
        return (long) timeInSeconds * 1000;
    }

    // Point in time (epoch millis) at which the next refresh is due
    public static final long toNextRefreshTimestamp_impl(int timeInSeconds) {
        return System.currentTimeMillis() + toMilliseconds_impl(timeInSeconds);
    }

    public static String toString_impl(int timeInSeconds) {
        return "AutoRefreshInterval(timeInSeconds=" + timeInSeconds + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(timeInSeconds, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(timeInSeconds);
    }

    @Override
    public String toString() {
        return toString_impl(timeInSeconds);
    }

    public final int unbox_impl() {
        return timeInSeconds;
    }
}
