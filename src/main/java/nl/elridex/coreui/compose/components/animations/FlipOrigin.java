/*
 * Two pivot points for transforms. Each is stored as a packed TransformOrigin long holding
 * horizontal and vertical fractions of the element's size.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlipOrigin {
    /**
     * Center pivots at (0.5, 0.5), the middle of the element. Bottom pivots at (0.5, 1.0), the
     * horizontal centre of the bottom edge.
     */
    Center(TransformOriginKt.TransformOrigin(0.5f, 0.5f)),
    Bottom(TransformOriginKt.TransformOrigin(0.5f, 1.0f));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long transformOrigin;

    FlipOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    /**
     * Returns the packed long fixed at construction, not an object.
     */
    public final long getTransformOrigin_SzJe1aQ() {
        return this.transformOrigin;
    }

    public static EnumEntries<FlipOrigin> getEntries() {
        return $ENTRIES;
    }
}
