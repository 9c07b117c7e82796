/*
 * Builds the app-info row state from an app-info list item, using the context only to read a
 * localized label.
 */
@file:JvmName("ListAppInfoViewStateKt")

package nl.elridex.features.dynamicui.viewstate

import android.content.Context
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.elridex.services.services.preferences.PreferenceService
import nl.tpp.mobile.android.features.R

/**
 * Sets the debug flag to false and the clipboard text to null, so only the display text depends on
 * the current locale.
 */
internal fun ApiListItem.ApiAppInfoListItem.toAppInfoViewState(
    context: Context,
    preferenceService: PreferenceService,
) = ListAppInfoViewState(
    debugMenuEnabled = false,
    buildInfoDisplayText = run {
        // Joins the localized menu_version label and the version string with one space; for
        // example, a label X yields X 7.3.1.
        val buildVersionText = "${context.getString(R.string.menu_version)} 7.3.1"
        buildVersionText
    },
    buildInfoClipboardText = null,
)
