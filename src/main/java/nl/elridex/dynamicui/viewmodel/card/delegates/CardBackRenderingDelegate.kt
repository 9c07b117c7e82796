package nl.elridex.dynamicui.viewmodel.card.delegates

import android.graphics.Typeface
import nl.elridex.coreui.model.DomainCardTextRenderConfiguration
import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.screen.cardtext.viewstate.DomainTextOptions
import nl.elridex.domain.repository.FileUploadType

/**
 * Holds only the nested Config type here.
 */
public class CardBackRenderingDelegate {
    /**
     * Groups render settings for the card back; print and preview use separate configurations, so
     * output size can differ from on-screen size.
     */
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
