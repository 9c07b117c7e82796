/*
 * Draws a Material text button with a label and an optional trailing icon, both drawn in one
 * colour that follows the pressed and enabled state. BasicTextButton owns the interaction source,
 * reads its pressed state on each recomposition and picks the colour before building the button.
 * TextButton only wraps it with a full-width modifier.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.borderButtonSecondaryDefault
import nl.elridex.coreui.compose.theme.borderDisabled
import nl.elridex.coreui.compose.theme.textButtonSecondaryDefault
import nl.elridex.coreui.compose.theme.textButtonSecondaryPressed
import nl.elridex.coreui.model.DomainIcon

@Composable
fun BasicTextButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    icon: DomainIcon? = null,
    contentPadding: PaddingValues? = null,
    onClick: () -> Unit,
) {
    // The source is remembered, so the same instance survives recomposition. It is handed to
    // TextButton, so presses on the button update isPressed, which in turn drives the colour.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()
    // For example, an enabled button that is held down gives textButtonSecondaryPressed, while a
    // disabled button gives borderDisabled whatever isPressed is.
    val color = when {
        enabled ->
            if (isPressed)
                MaterialTheme.colors.textButtonSecondaryPressed
            else
                MaterialTheme.colors.textButtonSecondaryDefault
        else -> MaterialTheme.colors.borderDisabled
    }

    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = source,
        elevation = null,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colors.borderButtonSecondaryDefault,
        ),
        contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
            // The spacer and icon are drawn only when an icon is given, so a text-only button has
            // no trailing gap.
            icon?.apply {
                Spacer(Modifier.width(dimensionResource(id = R.dimen.text_to_icon_spacing)))
                Icon(this, tint = color)
            }
        }
    }
}

@Composable
fun TextButton(
    title: String,
    enabled: Boolean = true,
    icon: DomainIcon? = null,
    onClick: () -> Unit,
) {
    // This wrapper always fills the available width and uses the default padding. Callers needing
    // another width or padding call BasicTextButton.
    BasicTextButton(
        modifier = Modifier.fillMaxWidth(),
        title = title,
        enabled = enabled,
        icon = icon,
        onClick = onClick,
    )
}
