/*
 * Declares a delegate that renders the back of a card. It can clear its own state, check text
 * length against a Config, and suspend while producing a CardRenderResult. toBackRenderingConfig
 * builds that Config from the card text screen's content. It passes the print and preview render
 * settings through unchanged, turns the selected color into an int, and derives the file extension
 * from the upload type.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import android.graphics.Typeface
import nl.elridex.coreui.model.DomainCardTextRenderConfiguration
import nl.elridex.coreui.model.DomainColorOptions
import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.screen.cardtext.viewstate.CardTextViewState
import nl.elridex.coreui.screen.cardtext.viewstate.DomainTextOptions
import nl.elridex.coreui.utils.parseColor
import nl.elridex.domain.repository.FileUploadType

public interface CardBackRenderingDelegate {
    public fun clearRenderingDelegateState()

    public suspend fun renderBackWith(config: Config): CardRenderResult

    public fun validateTextLength(text: String, config: Config): Boolean

    public data class Config(
        val printInfo: DomainCardTextRenderConfiguration,
        val previewInfo: DomainCardTextRenderConfiguration,
        val textOptions: DomainTextOptions,
        val fontOptions: DomainFontOptions,
        val color: Int,
        val fileExtension: String,
        val fileUploadType: FileUploadType,
        private val defaultTypeface: Typeface,
    )
}

/**
 * Maps the card text content to the configuration used for rendering the back of the card
 */
internal fun CardTextViewState.Content.toBackRenderingConfig(
    printInfo: DomainCardTextRenderConfiguration,
    previewInfo: DomainCardTextRenderConfiguration,
    fileUploadType: FileUploadType = FileUploadType.IMAGE_JPEG,
    defaultTypeface: Typeface
) = CardBackRenderingDelegate.Config(
    printInfo = printInfo,
    previewInfo = previewInfo,
    textOptions = textOptions,
    fontOptions = fontOptions,
    color = parseColor(colorOptions),
    fileExtension = when (fileUploadType) {
        // This when is an expression with no else branch, so every FileUploadType value needs its
        // own extension here before the code compiles.
        FileUploadType.IMAGE_JPEG -> "jpg"
    },
    fileUploadType = fileUploadType,
    defaultTypeface = defaultTypeface
)

private fun parseColor(options: DomainColorOptions): Int {
    // Finds the item whose id matches the selected value. For example, value "a" with an item
    // a→"#FF0000" yields "#FF0000", while no match, empty items or a null value fall back to
    // "#000000".
    val definedHexColor = options.items.firstOrNull { it.id == options.value }?.value
    return (definedHexColor ?: "#000000").parseColor()
}
