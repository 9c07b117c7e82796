/*
 * Binds a paragraph item: it sets alignment and the text style's size, typeface and colour on the
 * text view, shows or hides the bullet views, and renders the text as Markdown. The text style
 * selects all three styling values from the same helpers.
 */
package nl.elridex.coreui.components.base.legacy

import android.util.TypedValue
import android.view.Gravity
import nl.elridex.coreui.databinding.EpoxyComponentTextParagraphItemBinding
import nl.elridex.coreui.domain.DomainTextAlignment
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.context
import nl.elridex.coreui.extensions.getTextColor
import nl.elridex.coreui.extensions.getTextSize
import nl.elridex.coreui.extensions.getTypeFace
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.coreui.model.BulletRepresentation
import nl.elridex.coreui.model.viewstate.component.list.ParagraphComponentViewState
import nl.elridex.coreui.utils.markdown.core.Markdown

internal fun EpoxyComponentTextParagraphItemBinding.setData(viewState: ParagraphComponentViewState) {
    root.applyContentDescription(viewState.contentDescription)
    // Each of the three alignments maps to a plain gravity, so any vertical gravity set earlier on
    // the view is replaced.
    componentText.gravity = when (viewState.textAlignment) {
        DomainTextAlignment.Center -> Gravity.CENTER
        DomainTextAlignment.Left -> Gravity.LEFT
        DomainTextAlignment.Right -> Gravity.RIGHT
    }
    val sizeSp = getTextSize(viewState.textStyle).toFloat()
    // The size from getTextSize is applied in sp units, so it follows the user's font scaling.
    componentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    componentText.typeface = getTypeFace(viewState.textStyle, context)
    componentText.setTextColor(getTextColor(viewState.textStyle, context))
    // The holder, the image bullet and the numeric bullet each follow their own flag.
    componentBulletHolder.setVisible(viewState.bulletHolderVisible)
    componentBulletImage.setVisible(viewState.bulletImageVisible)
    componentBulletNumeric.setVisible(viewState.bulletTextVisible)
    // A null representation leaves whatever image the bullet view already had; only image bullets
    // set a resource here.
    viewState.bulletRepresentation?.let {
        when (it) {
            is BulletRepresentation.Image -> componentBulletImage.setImageResource(it.value)
        }
    }
    with(Markdown) {
        // The Markdown text is set last, after all styling has been applied.
        componentText.setMarkdownText(viewState.text)
    }
}
