/*
 * Compares a ThreeTenBP Instant against a cutoff 24 hours before the current clock time, and
 * treats null as false.
 */
package nl.elridex.services.extensions;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

// Whether the instant lies within the last 24 hours
public abstract class DateTimeExtensionsKt {

    public static final boolean inPast24Hours(Instant instant) {
        if (instant != null) {
            Instant whatIsNow = Instant.now();
            Instant whatIsMinus24 = whatIsNow.minus(24L, ChronoUnit.HOURS);
            // The comparison is strict, so an instant exactly 24 hours old gives false, while any
            // instant in the future gives true.
            boolean whatIsBefore = whatIsMinus24.isBefore(instant);

            return whatIsBefore;
        } else {
            return false;
        }
    }
}
