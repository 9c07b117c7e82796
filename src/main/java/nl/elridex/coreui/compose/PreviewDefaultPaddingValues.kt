/*
 * A 16 dp padding on every side, for previews of components that take PaddingValues.
 */
package nl.elridex.coreui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

val defaultPreviewPaddingValues = PaddingValues(16.dp)
