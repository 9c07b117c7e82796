/*
 * Returns a new Dutch-language Netherlands locale on each call, regardless of the device default.
 */
package nl.elridex.core.utils;

import java.util.Locale;

public abstract class LocaleKt {
   public static final Locale getDefaultLocale() {
      return new Locale("nl", "NL");
   }
}
