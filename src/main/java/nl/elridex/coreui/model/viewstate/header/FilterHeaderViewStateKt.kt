/*
 * Maps a domain filter header to its view state, with a Done keyboard action on the filter input.
 */
package nl.elridex.coreui.model.viewstate.header

import androidx.compose.ui.text.input.ImeAction
import nl.elridex.coreui.R
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.coreui.model.mappers.toInputTextViewState
import nl.elridex.domain.model.Header

/**
 * The icon parameter is the up-navigation icon and hides the header's own icon, so this.icon is
 * needed to reach the header icon, tinted colorPrimaryPersistent by default.
 */
fun Header.HeaderFilter.toFilterHeaderViewState(icon: HeaderUpNavigationIcon?) = FilterHeaderViewState(
    title = title,
    icon = this.icon.toDomainIcon(defaultTintColor = R.attr.colorPrimaryPersistent),
    navigationIcon = icon?.toDomainButton(),
    filterInput = filterInput.toInputTextViewState(
        imeAction = ImeAction.Done
    ),
    rightButtons = rightButtons?.map { it.toDomainButton() }
)
