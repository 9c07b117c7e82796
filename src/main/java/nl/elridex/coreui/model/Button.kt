/*
 * Converts domain buttons into DomainButton values and list button view states, translating the
 * button style and mapping any icon with an optional color.
 */
package nl.elridex.coreui.model

import nl.elridex.coreui.model.viewstate.component.list.ButtonComponentViewState
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.ButtonAlignment
import nl.elridex.domain.model.ButtonStyle
import nl.elridex.domain.model.StyledButton

/**
 * A plain Button carries no style of its own, so the caller supplies one, and null gives Primary;
 * a null icon stays null.
 */
@Suppress("LongParameterList")
fun Button.toDomainButton(
    style: DomainButtonStyle? = null,
    iconColor: Int? = null,
) = DomainButton(
    title = title,
    action = action,
    icon = icon?.toDomainIcon(iconColor),
    style = style ?: DomainButtonStyle.Primary,
    contentDescription = contentDescription,
)

/**
 * A StyledButton takes its style from its own buttonStyle rather than from a parameter.
 */
fun StyledButton.toDomainButton(
    iconColor: Int? = null,
) = DomainButton(
    title = title,
    action = action,
    icon = icon?.toDomainIcon(iconColor),
    style = buttonStyle.toDomainButtonStyle(),
    contentDescription = contentDescription,
)

fun ButtonStyle.toDomainButtonStyle(): DomainButtonStyle {
    return when (this) {
        ButtonStyle.Primary -> DomainButtonStyle.Primary
        ButtonStyle.Secondary -> DomainButtonStyle.Secondary
        ButtonStyle.Text -> DomainButtonStyle.Text
        ButtonStyle.Itsme -> DomainButtonStyle.Itsme
    }
}

fun StyledButton.toListButtonViewState(
    iconColor: Int? = null,
    alignment: ButtonAlignment = ButtonAlignment.Fill,
) = ButtonComponentViewState(
    title = title,
    action = action,
    icon = icon?.toDomainIcon(iconColor),
    style = buttonStyle.toDomainButtonStyle(),
    alignment = alignment,
)
