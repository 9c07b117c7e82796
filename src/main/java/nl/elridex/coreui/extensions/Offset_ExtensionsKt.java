/*
 * Forces a float, or both coordinates of a packed Compose Offset, to one sign and returns a new
 * packed Offset. The positive variant reuses ensurePositive on each axis; the negative variant
 * negates each non-negative axis.
 */
package nl.elridex.coreui.extensions;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;

public abstract class Offset_ExtensionsKt {
    public static final float ensurePositive(float f) {
        // Negates anything not above zero, so -3 gives 3, and 0 gives -0.0, which still compares
        // equal to 0.
        return f > 0.0f ? f : f * -1;
    }

    public static final long ensurePositivePosition_k_4lQ0M(long j) {
        return OffsetKt.Offset(ensurePositive(Offset.getX_impl(j)), ensurePositive(Offset.getY_impl(j)));
    }

    public static final long ensureNegativePosition_k_4lQ0M(long j) {
        float f;
        float f2;
        // Uses >= so zero is negated too; for example (2, -5) becomes (-2, -5).
        if (Offset.getX_impl(j) >= 0.0f) {
            f = -1 * Offset.getX_impl(j);
        } else {
            f = Offset.getX_impl(j);
        }
        if (Offset.getY_impl(j) >= 0.0f) {
            f2 = Offset.getY_impl(j) * -1;
        } else {
            f2 = Offset.getY_impl(j);
        }
        return OffsetKt.Offset(f, f2);
    }
}
