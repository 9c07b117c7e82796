/*
 * Picks the button composable that matches a DomainButtonStyle, so callers choose a look by data
 * instead of by function name. There are two overloads. The first forwards only the title, icon
 * and click handler. The second also passes a Modifier on to the Basic variants.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elridex.coreui.model.DomainButtonStyle
import nl.elridex.coreui.model.DomainIcon

@Composable
fun StyledButton(style: DomainButtonStyle, title: String, icon: DomainIcon? = null, onClick: () -> Unit) {
    when (style) {
        DomainButtonStyle.Primary -> PrimaryButton(title, icon = icon, onClick = onClick)
        DomainButtonStyle.Secondary -> SecondaryButton(title, icon = icon, onClick = onClick)
        DomainButtonStyle.Text -> TextButton(title, icon = icon, onClick = onClick)
        DomainButtonStyle.Itsme -> ItsmeButton(title, icon = icon, onClick = onClick)
    }
}

@Composable
fun StyledButton(
    style: DomainButtonStyle,
    title: String,
    modifier: Modifier = Modifier,
    icon: DomainIcon? = null,
    onClick: () -> Unit,
) {
    // Unlike the overload above, this overload calls the Basic variants, so the caller's modifier
    // decides the size. For Text, the overload above ends up with fillMaxWidth instead.
    when (style) {
        DomainButtonStyle.Primary -> BasicPrimaryButton(title, modifier = modifier, icon = icon, onClick = onClick)
        DomainButtonStyle.Secondary -> BasicSecondaryButton(title, icon = icon, modifier = modifier, onClick = onClick)
        DomainButtonStyle.Text -> BasicTextButton(title = title, modifier = modifier, icon = icon, onClick = onClick)
        DomainButtonStyle.Itsme -> BasicItsmeButton(title, modifier = modifier, icon = icon, onClick = onClick)
    }
}
