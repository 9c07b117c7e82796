/*
 * Maps a domain search header to its view state and passes the theme on to the loader.
 */
package nl.elridex.coreui.model.viewstate.header

import nl.elridex.coreui.R
import nl.elridex.coreui.extensions.toLoaderTheme
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Theme

/**
 * The icon parameter hides the header's own icon, hence this.icon, which is tinted colorModest by
 * default; a null up icon gives a null navigationIcon.
 */
fun Header.HeaderSearch.toSearchHeaderViewState(
    theme: Theme?,
    icon: HeaderUpNavigationIcon?
) = SearchHeaderViewState(
    title = title,
    icon = this.icon.toDomainIcon(defaultTintColor = R.attr.colorModest),
    navigationIcon = icon?.toDomainButton(),
    themedLoader = theme.toLoaderTheme(),
    placeholder = placeholder,
    action = action,
    rightButtons = rightButtons?.map { it.toDomainButton() }
)
