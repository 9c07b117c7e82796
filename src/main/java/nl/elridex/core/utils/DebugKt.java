/*
 * Exposes a non-production build flag through a lazily computed value: the first getter call
 * evaluates the lambda once, and later calls return the cached Boolean.
 */
package nl.elridex.core.utils;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DebugKt {
   private static final Lazy buildEnvironmentIsNotProductionReleaseDelegate = LazyKt.lazy(DebugKt::buildEnvironmentIsNotProductionReleaseDelegate$lambda$0);

   public static final boolean getBuildEnvironmentIsNotProductionRelease() {
      // The lazy holds a boxed Boolean; this cast unboxes it for callers.
      return (Boolean)buildEnvironmentIsNotProductionReleaseDelegate.getValue();
   }

   // Always false in this build
   private static final boolean buildEnvironmentIsNotProductionReleaseDelegate$lambda$0() {
      return false;
   }
}
