/*
 * Provides a full-width ItsmeButton built on a configurable BasicItsmeButton, which wraps a
 * Material 3 Button. The caller's onClick is passed straight through to Button. A remembered
 * interaction source is shared with that Button, so its pressed state can be read when choosing
 * the container color. The content row puts the title first, followed by an optional icon.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.m3.button
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.DomainIcon

@Composable
fun BasicItsmeButton(
    title: String,
    modifier: Modifier = Modifier,
    icon: DomainIcon? = null,
    shape: Shape = MaterialTheme.shapes.small,
    elevation: ButtonElevation? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; a new instance on each pass would lose
    // the pressed state collected below.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while the Button reports a press, and causes recomposition whenever it changes.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressed and idle states currently use the same background color
    val backgroundColor = if (isPressed) {
        MaterialTheme.colors.backgroundButtonItsmeDefault
    } else {
        MaterialTheme.colors.backgroundButtonItsmeDefault
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        elevation = elevation,
        interactionSource = interactionSource,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = MaterialTheme.colors.textButtonItsmeDefault,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
            // With a null icon no spacer is added either, so the title has no trailing gap.
            icon?.let {
                Spacer(Modifier.width(dimensionResource(R.dimen.text_to_icon_spacing)))
                Icon(it)
            }
        }
    }
}

@Composable
fun ItsmeButton(
    title: String,
    icon: DomainIcon? = null,
    onClick: () -> Unit,
) {
    // Only the width is set here; shape and elevation keep BasicItsmeButton's defaults (the small
    // theme shape and null elevation).
    BasicItsmeButton(
        title = title,
        modifier = Modifier.fillMaxWidth(),
        icon = icon,
        onClick = onClick
    )
}
