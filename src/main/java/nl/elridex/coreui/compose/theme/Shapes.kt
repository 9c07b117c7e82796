package nl.elridex.coreui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Corner radii of 4, 6 and 8 dp map to the small, medium and large shapes, in that order.
 * (The Kotlin source of ShapesKt.java, whose calls to Compose's mangled names javac cannot compile.)
 */
val shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(6.dp), RoundedCornerShape(8.dp))
