/*
 * Maps a domain bar header to its view state, with an optional up icon and theme.
 */
package nl.elridex.coreui.model.viewstate.header

import nl.elridex.coreui.extensions.toLoaderTheme
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Theme

/**
 * A null icon gives a null navigationIcon, and null rightButtons stay null; the theme may be null
 * and goes to toLoaderTheme as it is.
 */
fun Header.HeaderBar.toBarHeaderViewState(icon: HeaderUpNavigationIcon?, theme: Theme?) = BarHeaderViewState(
    title = title,
    navigationIcon = icon?.toDomainButton(),
    rightButtons = rightButtons?.map { it.toDomainButton() },
    themedLoader = theme.toLoaderTheme()
)
