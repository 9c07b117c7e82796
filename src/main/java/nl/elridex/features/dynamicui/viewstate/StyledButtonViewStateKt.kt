/*
 * Maps an ApiStyledButton to its view state: the title is copied as is, the style is resolved
 * against the given Context, and a null icon stays null.
 */
package nl.elridex.features.dynamicui.viewstate

import android.content.Context

import nl.elridex.features.dynamicui.domain.toIcon
import nl.elridex.features.dynamicui.styles.toButtonStyle
import nl.elridex.services.services.dynamicui.model.ApiStyledButton

fun ApiStyledButton.toStyledButtonViewState(context: Context): StyledButtonViewState =
    StyledButtonViewState(
        title = title,
        style = style.toButtonStyle(context),
        icon = icon?.toIcon(),
    )
