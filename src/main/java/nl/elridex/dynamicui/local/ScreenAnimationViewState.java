/*
 * Immutable value holding whether a screen animation is open, which ScreenAnimation runs and the
 * Theme. Two states are equal when all three fields match, and hashCode and toString also use all
 * three fields.
 */
package nl.elridex.dynamicui.local;

import nl.elridex.domain.model.ScreenAnimation;
import nl.elridex.domain.model.Theme;

public final class ScreenAnimationViewState {
    private final boolean isOpen;
    private final ScreenAnimation animation;
    private final Theme theme;
    public ScreenAnimationViewState(boolean isOpen, ScreenAnimation animation,
                                    Theme theme) {
        this.isOpen = isOpen;
        this.animation = animation;
        this.theme = theme;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final ScreenAnimation getAnimation() {
        return this.animation;
    }

    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public String toString() {
        return "ScreenAnimationViewState(isOpen=" + this.isOpen + ", animation=" + this.animation + ", theme=" + this.theme + ")";
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode, then for each later field multiplies by 31 and adds that
        // field's hash, counting null as 0. For example, open with both fields null gives 1231 *
        // 31 * 31 = 1182991.
        int result = ((Boolean) this.isOpen).hashCode();
        result = result * 31 + (this.animation == null ? 0 : this.animation.hashCode());
        result = result * 31 + (this.theme == null ? 0 : this.theme.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenAnimationViewState)) {
            return false;
        }
        ScreenAnimationViewState that = (ScreenAnimationViewState) other;
        if (!(this.isOpen == that.isOpen)) return false;
        // Compares animation and theme by reference, so two states are equal only when they hold
        // the same instances.
        if (!(this.animation == that.animation)) return false;
        if (!(this.theme == that.theme)) return false;
        return true;
    }
}
