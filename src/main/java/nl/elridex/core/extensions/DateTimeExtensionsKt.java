/*
 * Checks whether an instant lies within the last 24 hours by the system clock; null yields false.
 */
package nl.elridex.core.extensions;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class DateTimeExtensionsKt {
   public static final boolean inPast24Hours(Instant instant) {
      // The cutoff test is strict and has no upper bound: with now at 12:00, an instant at exactly
      // 12:00 yesterday gives false, and any future instant gives true.
      return instant != null && Instant.now().minus(24L, ChronoUnit.HOURS).isBefore(instant);
   }
}
