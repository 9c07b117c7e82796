/*
 * Holds an immutable snapshot of whether a screen is open, which ScreenAnimation applies and which
 * Theme applies. All three are set once in the constructor and read back through getters, and
 * equality, hashing and toString are written out by hand over the same three fields.
 */
package nl.elridex.dynamicui.builder;

import nl.elridex.domain.model.ScreenAnimation;
import nl.elridex.domain.model.Theme;

public final class DomainScreenAnimationState {
    private final boolean isOpen;
    private final ScreenAnimation animation;
    private final Theme theme;

    public DomainScreenAnimationState(boolean isOpen, ScreenAnimation animation, Theme theme) {
        this.isOpen = isOpen;
        this.animation = animation;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DomainScreenAnimationState)) {
            return false;
        }
        DomainScreenAnimationState state = (DomainScreenAnimationState) o;
        if (isOpen != state.isOpen) {
            return false;
        }
        // Animation and theme are compared with ==, that is by identity, so two distinct objects
        // that are equal under equals still make the states unequal.
        if (animation != state.animation) {
            return false;
        }
        return theme == state.theme;
    }

    public final ScreenAnimation getAnimation() {
        return animation;
    }

    public final Theme getTheme() {
        return theme;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with multiplier 31, and nulls count as 0. For isOpen true with
        // null animation and theme: 1231 * 31 = 38161, then 38161 * 31 = 1182991, which is the
        // result.
        int result = Boolean.hashCode(isOpen) * 31;
        ScreenAnimation animation = this.animation;
        result = (result + (animation == null ? 0 : animation.hashCode())) * 31;
        Theme theme = this.theme;
        return result + (theme != null ? theme.hashCode() : 0);
    }

    public final boolean isOpen() {
        return isOpen;
    }

    @Override
    public String toString() {
        return "DomainScreenAnimationState(isOpen=" + isOpen + ", animation=" + animation + ", theme=" + theme + ")";
    }
}
