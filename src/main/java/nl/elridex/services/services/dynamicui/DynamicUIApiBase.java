/*
 * Parent of DynamicUIApi and DynamicUIRestApi that holds only an empty singleton Companion,
 * reachable as Companion_3.
 */
package nl.elridex.services.services.dynamicui;

public interface DynamicUIApiBase {
    Companion Companion_3 = Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
