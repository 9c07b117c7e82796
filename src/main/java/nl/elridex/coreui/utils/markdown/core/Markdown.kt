/*
 * Renders markdown into TextViews using one of two Markwon instances, both built on first use and
 * cached in this singleton for all views: one for OnBrand emphasis and one for every other color.
 * The extension entry points first turn each newline into a markdown hard break. The core setter
 * then renders the text, or sets null directly. It also schedules a one-shot layout check that
 * re-truncates overflowing text with a trailing "...". Exceptions from building or rendering are
 * logged, not thrown to callers.
 */
package nl.elridex.coreui.utils.markdown.core

import android.content.Context
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.utils.markdown.core.factories.EmphasisColor
import nl.elridex.coreui.utils.markdown.core.factories.customEmphasisFactory
import nl.elridex.coreui.utils.markdown.core.factories.customEmphasisStrongFactory
import nl.elridex.coreui.utils.markdown.core.factories.customStrikethroughFactory

@Suppress("NestedBlockDepth")
internal object Markdown {

    /**
     * Used for every color except OnBrand; the emphasis factory maps all of these to the same
     * attribute.
     */
    private var markWon: Markwon? = null
    private var markWonOnBrand: Markwon? = null

    fun setMarkdownText(
        view: TextView,
        text: CharSequence?,
        emphasisColor: EmphasisColor = EmphasisColor.Default,
    ): TextView {
        // Catching Throwable here also covers a Markwon build failure rethrown by
        // getOrInitMarkWon.
        try {
            if (text != null) {
                getOrInitMarkWon(view.context.applicationContext, emphasisColor).setMarkdown(view, text.toString())
            } else {
                // Null skips Markwon and sets null on the view.
                view.text = text
            }
            // Scheduled even for null text; it does nothing unless the laid-out text overflows
            // maxLines.
            fixEndEllipsisIfNeeded(view)
        } catch (throwable: Throwable) {
            ElriDexLogger.error(view.TAG(), throwable) { "Unable to set markdown text to view." }
        }
        return view
    }

    /**
     * Newline rewriting happens only in these extensions, so direct calls to setMarkdownText(view,
     * text) keep single newlines as soft breaks.
     */
    fun TextView.setMarkdownText(text: CharSequence?) {
        setMarkdownText(
            this,
            text?.let {
                applyStringReplacements(it)
            },
        )
    }

    /**
     * Two trailing spaces make a markdown hard break: "a\nb" becomes "a  \nb" and renders on two
     * lines instead of "a b".
     */
    private fun applyStringReplacements(text: CharSequence): CharSequence = text.toString().replace("\n", "  \n")

    /**
     * Uses the application context so the cached instance does not hold an Activity; spans resolve
     * colors and fonts with it too.
     */
    private fun buildMarkWon(context: Context, emphasisColor: EmphasisColor?): Markwon = Markwon
        .builder(context.applicationContext)
        .usePlugins(
            listOf(
                StrikethroughPlugin.create(),
                object : AbstractMarkwonPlugin() {
                    // Emphasis gets a color and a regular appearance, strong emphasis a bold
                    // appearance, and strikethrough a regular appearance.
                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        builder
                            .customEmphasisFactory(context = context, emphasisColor = emphasisColor)
                            .customEmphasisStrongFactory(context)
                            .customStrikethroughFactory(context)
                    }
                },
                MovementMethodPlugin.none(),
            ),
        ).build()

    private fun fixEndEllipsisIfNeeded(textView: TextView) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the check runs on the first layout pass only, and setText
                    // below cannot retrigger it.
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    with(textView) {
                        // No layout yet means there is nothing to measure.
                        val layout = layout ?: return
                        if (layout.lineCount > maxLines && ellipsize == TextUtils.TruncateAt.END) {
                            // With maxLines 2 and the second line ending at offset 80, characters
                            // 0 to 76 are kept and "..." is appended.
                            val lastCharShown = layout.getLineEnd(maxLines - 1)
                            // Subtract the ellipsis size so the appended "..." fits on the last line.
                            val shortText = text.subSequence(0, (lastCharShown - 3).coerceAtLeast(0))
                            // SPANNABLE keeps the rendered markdown spans on the shortened text.
                            setText(shortText, TextView.BufferType.SPANNABLE)
                            append("...")
                        }
                    }
                }
            },
        )
    }

    /**
     * Each cache is filled once; if building throws, nothing is cached and the next call tries
     * again.
     */
    private fun getOrInitMarkWon(context: Context, emphasisColor: EmphasisColor): Markwon = try {
        when (emphasisColor) {
            EmphasisColor.OnBrand -> markWonOnBrand ?: buildMarkWon(context, emphasisColor).also { markWonOnBrand = it }
            else -> markWon ?: buildMarkWon(context, emphasisColor).also { markWon = it }
        }
    } catch (throwable: Throwable) {
        ElriDexLogger.error(TAG(), throwable) { "Unable to initialize markWon" }
        // Rethrown so setMarkdownText stops before rendering.
        throw throwable
    }

    fun TextView.applyMarkdownTextWithEmphasisColor(
        text: CharSequence?,
        emphasisColor: EmphasisColor?,
    ) {
        // A null color takes the default path.
        when (emphasisColor) {
            EmphasisColor.OnBrand -> setMarkDownTextOnBrand(text = text)
            else -> setMarkdownText(text = text)
        }
    }

    fun TextView.setMarkDownTextOnBrand(text: CharSequence?) {
        setMarkdownText(
            this,
            text?.let {
                applyStringReplacements(it)
            },
            emphasisColor = EmphasisColor.OnBrand,
        )
    }
}
