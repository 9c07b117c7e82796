/*
 * Decides how a screen may be refreshed manually, and whether refresh errors are shown as a
 * screen-level error.
 */
package nl.elridex.coreui.extensions

import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenRefreshErrorMode
import nl.elridex.domain.model.ScreenRefreshType

fun Screen.getScreenRefreshType(): ScreenRefreshType {
    // Active editors on a component screen turn manual refresh off, whatever the refresh settings
    // say.
    if (this is Screen.ComponentScreen && hasActiveEditors()) {
        return ScreenRefreshType.None
    }

    // With no refresh settings or no manual type, the result falls back to None.
    return refresh?.manual ?: ScreenRefreshType.None
}

fun Screen.isScreenErrorMode(): Boolean = refresh?.errorMode == ScreenRefreshErrorMode.Screen
