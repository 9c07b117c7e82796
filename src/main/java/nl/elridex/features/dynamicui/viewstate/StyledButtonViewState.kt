/*
 * Immutable button model holding a title, a resolved ButtonStyle and an optional Icon.
 */
package nl.elridex.features.dynamicui.viewstate

import nl.elridex.features.dynamicui.domain.Icon
import nl.elridex.features.dynamicui.styles.ButtonStyle

data class StyledButtonViewState(
    val title: String,
    val style: ButtonStyle,
    val icon: Icon?,
)
