/*
 * Provides a pill-shaped Material button in the okApp theme colour that shows a title with an
 * optional leading icon. The overload without a modifier forwards to the full one with
 * fillMaxWidth, so its callers get a full-width button. The overload with a modifier defaults to a
 * plain Modifier.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.theme.okApp
import nl.elridex.coreui.compose.theme.textOkApp
import nl.elridex.coreui.model.DomainIcon

@Composable
fun OkAppButton(
    title: String,
    icon: DomainIcon? = null,
    onClick: () -> Unit
) {
    OkAppButton(title, Modifier.fillMaxWidth(), icon, onClick)
}

@Composable
fun OkAppButton(
    title: String,
    modifier: Modifier = Modifier,
    icon: DomainIcon? = null,
    onClick: () -> Unit
) {
    // Only the background colour is overridden; the title sets its own textOkApp colour instead of
    // relying on the button's content colour.
    val okAppButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.okApp,
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        colors = okAppButtonColors
    ) {
        Row(
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With no icon the title starts at the row's start edge with no spacer before it. With
            // an icon, the text_to_icon_spacing dimension separates the icon from the title.
            if (icon != null) {
                Icon(icon = icon)
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.text_to_icon_spacing)))
            }
            Text(
                text = title,
                color = MaterialTheme.colors.textOkApp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
        }
    }
}
