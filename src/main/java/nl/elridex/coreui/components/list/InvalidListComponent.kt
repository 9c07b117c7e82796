/*
 * Draws nothing; its only work is a Unit-keyed effect, launched once when the function enters
 * composition.
 */
package nl.elridex.coreui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun InvalidListComponent(
    viewState: Any,
    errorMessage: String,
) {
    LaunchedEffect(Unit) {
    }
}
