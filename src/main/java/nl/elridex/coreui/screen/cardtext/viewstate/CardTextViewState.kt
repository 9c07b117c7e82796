/*
 * Defines the card text screen state, either initial or full content, and builds the content from
 * a Screen.CardTextScreen model. Extension functions then derive a new content state through copy
 * for each user change: color, font, text with its fit flag, and the preview image. Each update
 * returns a fresh instance and leaves the receiver untouched, so callers must keep the returned
 * value.
 */
package nl.elridex.coreui.screen.cardtext.viewstate

import android.net.Uri

import androidx.compose.ui.geometry.Size

import nl.elridex.coreui.extensions.toDomainCanvasTextType
import nl.elridex.coreui.extensions.toDomainColorOptions
import nl.elridex.coreui.extensions.toDomainFontOptions
import nl.elridex.coreui.extensions.toDomainTextOptions
import nl.elridex.coreui.extensions.updateSelectedValue
import nl.elridex.coreui.extensions.updateValue
import nl.elridex.coreui.model.DomainCardTextErrors
import nl.elridex.coreui.model.DomainColorOptions
import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility
import nl.elridex.coreui.model.toDomainCardTextErrors
import nl.elridex.domain.model.Screen

sealed class CardTextViewState {

    object Initial : CardTextViewState()

    data class Content(
        val colorOptions: DomainColorOptions,
        val fontOptions: DomainFontOptions,
        val textOptions: DomainTextOptions,
        val type: DomainCanvasTextType,
        val errors: DomainCardTextErrors,
        val size: Size,
        val previewImage: CardTextImage? = null,
    ) : CardTextViewState() {
        /**
         * Recomputed on every read; a null text is sent as an empty string, while the color and
         * font values pass through unchanged.
         */
        val formValues: Map<String, Any?>
            get() = mapOf(
                "colorId" to colorOptions.value,
                "fontId" to fontOptions.value,
                "text" to textOptions.value.orEmpty(),
            )
    }
}

/**
 * The preview image starts unset, and the preview's width and height are copied into a Compose
 * Size.
 */
fun Screen.CardTextScreen.toCardTextViewState(): CardTextViewState.Content {
    return CardTextViewState.Content(
        colorOptions = colorOptions.toDomainColorOptions(),
        fontOptions = fontOptions.toDomainFontOptions(),
        textOptions = textOptions.toDomainTextOptions(),
        type = cardType.toDomainCanvasTextType(),
        errors = errors.toDomainCardTextErrors(),
        size = preview.size.let { Size(it.width, it.height) },
    )
}

/**
 * The image is hidden from accessibility services, as the card preview is decorative here.
 */
fun Uri.toRemoteImage() = DomainImage.RemoteImage(
    url = toString(),
    imageAccessibility = ImageAccessibility(ImportantForAccessibility.no, null),
    isLoginRequired = false,
)

fun CardTextViewState.Content.updateSelectedColor(colorSelection: String): CardTextViewState.Content {
    return copy(
        colorOptions = colorOptions.updateSelectedValue(colorSelection),
    )
}

fun CardTextViewState.Content.updateSelectedFont(fontSelection: String): CardTextViewState.Content {
    return copy(
        fontOptions = fontOptions.updateSelectedValue(fontSelection),
    )
}

/**
 * textFits comes from the caller, because this function does not measure the text itself.
 */
fun CardTextViewState.Content.updateText(
    text: String,
    textFits: Boolean,
): CardTextViewState.Content {
    return copy(
        textOptions = textOptions.updateValue(text, textFits),
    )
}

/**
 * A null uri clears the preview; otherwise each call wraps the image in a new CardTextImage with a
 * fresh id, so the state differs even when the uri is the same.
 */
fun CardTextViewState.Content.updateWithImages(uri: Uri?): CardTextViewState.Content {
    return copy(
        previewImage = uri?.toRemoteImage()?.let { CardTextImage(it) },
    )
}
