/*
 * Converts the domain card text rendering configuration into the UI model. It rebuilds the size as
 * a Compose Size, passes the font bounds and background color through unchanged, and maps the text
 * frame and the optional background image with their own converters.
 */
package nl.elridex.coreui.extensions

import androidx.compose.ui.geometry.Size
import nl.elridex.coreui.model.DomainCardTextRenderConfiguration
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.coreui.screen.cardphoto.viewstate.toDomainFrame
import nl.elridex.domain.model.CardTextRenderingConfiguration

@Suppress("MaxLineLength")
fun CardTextRenderingConfiguration.toDomainCardTextRenderingConfiguration(): DomainCardTextRenderConfiguration = DomainCardTextRenderConfiguration(
    inputId = inputId,
    size = Size(size.width, size.height),
    textFrame = textFrame.toDomainFrame(),
    fontSizeMin = fontSizeMin,
    fontSizeMax = fontSizeMax,
    backgroundColor = backgroundColor,
    backgroundImage = backgroundImage?.toDomainImage(),
)
