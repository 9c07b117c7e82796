/*
 * Bundles the card text screen's event callbacks and exposes them through a composition local, so
 * nested composables can call them without each one being passed down.
 */
package nl.elridex.coreui.screen.cardtext.screen

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import nl.elridex.coreui.model.DomainAlert

internal data class CardTextCallbackHandler(
    val onAlert: (DomainAlert.DomainNonBlockingAlert) -> Unit,
    val onEditTextFinished: () -> Unit,
    val onEditTextStarted: () -> Unit,
    val onTextChanged: (String) -> Unit,
    val onColorOptionSelected: (String) -> Unit,
    val onFontOptionSelected: (String) -> Unit,
)

internal val LocalCardTextCallbackHandler: ProvidableCompositionLocal<CardTextCallbackHandler> = compositionLocalOf {
    /**
     * Reading this local with no provider above it throws IllegalStateException instead of falling
     * back to a default.
     */
    error("No CardTextCallbackHandler provided")
}
