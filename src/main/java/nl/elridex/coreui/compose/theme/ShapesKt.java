/*
 * Defines the Material shapes once, with small, medium and large corners rounded by 4, 6 and 8 dp,
 * and returns that same object from getShapes.
 */
package nl.elridex.coreui.compose.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class ShapesKt {

    private static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(6)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)));

    public static final Shapes getShapes() {
        return shapes;
    }
}
