/*
 * Draws a primary-style button whose background switches between the theme's default and pressed
 * colors while the user holds it down. BasicPrimaryButton gives Material's Button an interaction
 * source it owns, then reads that source's pressed state to choose the background on each
 * recomposition. Its content is the title followed by an optional icon. PrimaryButton fixes the
 * width to fill the parent and leaves the other settings at their defaults.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.backgroundButtonPrimaryDefault
import nl.elridex.coreui.compose.theme.backgroundButtonPrimaryPressed
import nl.elridex.coreui.compose.theme.textButtonPrimaryDefault
import nl.elridex.coreui.model.DomainIcon

/**
 * A null elevation is passed straight to Button, which then draws no elevation, so callers must
 * supply one to get a shadow.
 */
@Composable
fun BasicPrimaryButton(
    title: String,
    modifier: Modifier = Modifier,
    icon: DomainIcon? = null,
    shape: Shape = MaterialTheme.shapes.small,
    elevation: ButtonElevation? = null,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions, so the pressed state that Button reports
    // into it is not lost.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()
    // isPressed is observed state, so pressing recomposes with the pressed color and releasing
    // switches back.
    val color: Color = if (isPressed) {
        MaterialTheme.colors.backgroundButtonPrimaryPressed
    } else {
        MaterialTheme.colors.backgroundButtonPrimaryDefault
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        interactionSource = source,
        elevation = elevation,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button
                    .copy(color = MaterialTheme.colors.textButtonPrimaryDefault),
            )
            // Without an icon the row holds only the text; with one, a spacer separates them and
            // the icon uses the text color.
            icon?.let {
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.text_to_icon_spacing)))
                Icon(icon, tint = MaterialTheme.colors.textButtonPrimaryDefault)
            }
        }
    }
}

@Composable
fun PrimaryButton(
    title: String,
    icon: DomainIcon? = null,
    onClick: () -> Unit,
) {
    // Callers cannot pass a modifier, shape or elevation here, so those take BasicPrimaryButton's
    // defaults.
    BasicPrimaryButton(
        title = title,
        modifier =  Modifier.fillMaxWidth(),
        icon = icon,
        onClick = onClick,
    )
}
