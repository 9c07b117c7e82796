/*
 * Maps an API default list item to row state and turns absent optional fields into display
 * defaults.
 */
@file:JvmName("ListDefaultItemViewStateKt")

package nl.elridex.features.dynamicui.viewstate

import nl.elridex.features.dynamicui.domain.toIcon
import nl.elridex.services.services.dynamicui.model.ApiListItem

/**
 * Each visibility flag is true when the raw API icon is non-null, a missing badge count becomes 0,
 * and a missing unread flag becomes false.
 */
internal fun ApiListItem.ApiDefaultListItem.toDefaultItemViewState() = ListDefaultItemViewState(
    accessoryIcon = accessoryIcon?.toIcon(),
    accessoryIconVisible = accessoryIcon != null,
    badgeCount = badgeCount ?: 0,
    icon = icon?.toIcon(),
    iconVisible = icon != null,
    isUnread = isUnread ?: false,
    subtitle = subtitle,
    title = title,
)
