/*
 * Turns a possibly null ScreenPresentationStyle into a non-null one, with Push as the fallback.
 */
package nl.elridex.dynamicui.extension;

import kotlin.NoWhenBranchMatchedException;

import nl.elridex.domain.model.ScreenPresentationStyle;

public abstract class ScreenPresentationStyle_ExtensionsKt {
    public static final ScreenPresentationStyle getOrDefault(ScreenPresentationStyle style) {
        // Null is the only input that changes: null yields Push, while Modal yields Modal.
        if (style == null) return ScreenPresentationStyle.Push;

        switch (style) {
            case Push: {
                return ScreenPresentationStyle.Push;
            }
            case Modal: {
                return ScreenPresentationStyle.Modal;
            }
            case Pop: {
                return ScreenPresentationStyle.Pop;
            }
        }
        // Reached only for a constant other than Push, Modal or Pop, so a new style needs its own
        // case here.
        throw new NoWhenBranchMatchedException();
    }
}
