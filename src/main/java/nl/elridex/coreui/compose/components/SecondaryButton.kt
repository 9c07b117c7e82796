/*
 * Draws an outlined button that owns the interaction source it reads its press state from, so its
 * colours change only while a pointer is held down. A full-width variant serves rows that should
 * span the screen.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.borderButtonSecondaryDefault
import nl.elridex.coreui.compose.theme.borderButtonSecondaryPressed
import nl.elridex.coreui.compose.theme.textButtonSecondaryDefault
import nl.elridex.coreui.compose.theme.textButtonSecondaryPressed
import nl.elridex.coreui.model.DomainIcon

/**
 * An outlined button; border, text and icon follow the press state.
 */
@Composable
fun BasicSecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: DomainIcon? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same source is passed to OutlinedButton on every recomposition and the
    // press state is kept.
    val source = remember { MutableInteractionSource() }
    // The button recomposes each time pressing starts or ends.
    val isPressed by source.collectIsPressedAsState()
    val color = if (isPressed) MaterialTheme.colors.textButtonSecondaryPressed else MaterialTheme.colors.textButtonSecondaryDefault
    val borderColor = if (isPressed) MaterialTheme.colors.borderButtonSecondaryPressed else MaterialTheme.colors.borderButtonSecondaryDefault
    // The border is 1 dp wide in borderColor. The outlined colours set only the content colour, so
    // the background stays the library default.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = source,
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
    ) {
        // The text comes first and the icon after it, both centred vertically.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
            // Without an icon no spacer is added either, so the text is not offset.
            icon?.let {
                Spacer(Modifier.width(dimensionResource(R.dimen.text_to_icon_spacing)))
                Icon(it, tint = color)
            }
        }
    }
}

/**
 * Full-width [BasicSecondaryButton].
 */
@Composable
fun SecondaryButton(
    text: String,
    icon: DomainIcon? = null,
    onClick: () -> Unit,
) {
    // Only the width is forced; the icon and the callback pass through unchanged.
    BasicSecondaryButton(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        icon = icon,
        onClick = onClick,
    )
}
