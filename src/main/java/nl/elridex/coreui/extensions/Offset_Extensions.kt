/*
 * Folds an offset's axes to one sign, axis by axis, so a frame offset can serve as a crop start.
 */
package nl.elridex.coreui.extensions

import androidx.compose.ui.geometry.Offset

/**
 * Absolute value: -3 gives 3. Zero and -0 take the negation branch, so -0 becomes 0.
 */
fun Float.ensurePositive(): Float = if (this > 0f) this else this * -1

/**
 * Applies ensurePositive to each axis: (-3, 2) gives (3, 2).
 */
fun Offset.ensurePositivePosition(): Offset = Offset(x.ensurePositive(), y.ensurePositive())

/**
 * Forces both axes to zero or below: (4, -2) gives (-4, -2). An input of 0 becomes -0.
 */
fun Offset.ensureNegativePosition(): Offset = Offset(
    if (x >= 0f) -1 * x else x,
    if (y >= 0f) y * -1 else y,
)
