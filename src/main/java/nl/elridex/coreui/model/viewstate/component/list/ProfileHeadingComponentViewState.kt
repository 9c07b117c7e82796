/*
 * Maps a profile heading item to view state. It resolves the screen's theme into a loader during
 * mapping, so the view state holds a Loader rather than a Theme.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.coreui.extensions.toLoaderTheme
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Theme

/**
 * [theme] is the loader of the screen's theme; seasonal ones replace the initials' avatar.
 */
data class ProfileHeadingComponentViewState(
    val name: String,
    val initials: String,
    val email: String,
    val theme: Loader,
    val contentDescription: ContentDescription,
)

/**
 * A null theme resolves to the default theme's loader in toLoaderTheme.
 */
fun ListItem.ProfileHeadingListItem.toProfileHeadingComponentViewState(theme: Theme?) = ProfileHeadingComponentViewState(
    name = name,
    initials = initials,
    email = email,
    theme = theme.toLoaderTheme(),
    contentDescription = contentDescription,
)
