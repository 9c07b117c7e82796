/*
 * Derives a screen's manual refresh type and checks whether its refresh error mode is Screen.
 */
package nl.elridex.services.extensions

import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiScreenRefreshErrorMode
import nl.elridex.services.services.dynamicui.model.ApiScreenRefreshType

fun ApiScreen.getScreenRefreshType(): ApiScreenRefreshType =
    if (this is ApiScreen.ApiComponentScreen && hasActiveEditors()) {
        // A screen with active editors is never refreshed
        ApiScreenRefreshType.None
    } else {
        // A missing refresh block or manual type also yields None.
        refresh?.manual ?: ApiScreenRefreshType.None
    }

/**
 * False when refresh is null.
 */
fun ApiScreen.isScreenErrorMode(): Boolean = refresh?.errorMode == ApiScreenRefreshErrorMode.Screen
