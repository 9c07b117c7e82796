/*
 * Render-ready state for a default list row, where each visibility flag is paired with its
 * nullable icon.
 */
package nl.elridex.features.dynamicui.viewstate

import nl.elridex.features.dynamicui.domain.Icon

data class ListDefaultItemViewState(
    val accessoryIcon: Icon?,
    val accessoryIconVisible: Boolean,
    val badgeCount: Int,
    val icon: Icon?,
    val iconVisible: Boolean,
    val isUnread: Boolean,
    val subtitle: String?,
    val title: String,
)
