/*
 * Maps an API section header to header state.
 */
@file:JvmName("ListSectionHeaderViewStateKt")

package nl.elridex.features.dynamicui.viewstate

import nl.elridex.services.services.dynamicui.model.ApiSectionHeader

/**
 * showButton is true when the header has a button, and buttonTitle reads that button's title or is
 * null when there is no button.
 */
internal fun ApiSectionHeader.toSectionHeaderViewState(): ListSectionHeaderViewState = ListSectionHeaderViewState(
    title = title,
    showButton = this.button != null,
    buttonTitle = this.button?.title,
)
