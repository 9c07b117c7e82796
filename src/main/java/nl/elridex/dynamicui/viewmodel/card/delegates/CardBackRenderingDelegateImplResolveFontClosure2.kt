package nl.elridex.dynamicui.viewmodel.card.delegates

import android.graphics.Typeface

import java.io.File
import java.net.URL

import kotlinx.coroutines.CoroutineScope

import nl.elridex.coreui.model.DomainFontOptions

/**
 * Resolve [Typeface] selected in [fontOptions] for presenting back card message.
 * The font file is cached in the font cache dir, named after the selected option id
 */
internal class CardBackRenderingDelegateImplResolveFontClosure2(
    private val fontOptions: DomainFontOptions,
    private val impl: CardBackRenderingDelegateImpl,
) : suspend (CoroutineScope) -> Typeface {

    override suspend fun invoke(scope: CoroutineScope): Typeface {
        // Throws NoSuchElementException when no item id matches the selected value.
        val fontOptionItem = fontOptions.items.first { it.id == fontOptions.value }
        val fontFile = File(impl.fontCacheDir, "${fontOptionItem.id}.ttf")
        // An existing file is trusted as a complete font, since failed downloads are deleted
        // below.
        if (fontFile.exists()) {
            return Typeface.createFromFile(fontFile)
        }
        fontFile.createNewFile()
        // Falls back to Typeface.DEFAULT when the download fails, so rendering still proceeds.
        return if (impl.downloadAndStoreFont(URL(fontOptionItem.value.url), fontFile)) {
            Typeface.createFromFile(fontFile)
        } else {
            // Do not keep an empty or partial font file in the cache
            fontFile.delete()
            Typeface.DEFAULT
        }
    }
}
