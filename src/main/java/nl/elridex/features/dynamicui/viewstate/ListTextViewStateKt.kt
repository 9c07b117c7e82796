package nl.elridex.features.dynamicui.viewstate

import android.content.Context

import nl.elridex.features.dynamicui.styles.BulletRepresentation
import nl.elridex.features.dynamicui.styles.getTextColor
import nl.elridex.features.dynamicui.styles.getTextSize
import nl.elridex.features.dynamicui.styles.getTypeFace
import nl.elridex.features.dynamicui.styles.toBulletRepresentation
import nl.elridex.services.services.dynamicui.model.ApiParagraph
import nl.elridex.services.services.dynamicui.model.ApiTextStyle

/**
 * Paragraphs that carry no style of their own are rendered as body text.
 */
private val defaultTextStyle = ApiTextStyle.Body

fun ApiParagraph.toTextViewState(context: Context): ListTextViewState {
    val apiStyle = this.style ?: defaultTextStyle
    // A null representation means no bullet; the three bullet flags below are all derived from it,
    // so bulletTextVisible and bulletImageVisible are only true when bulletHolderVisible is.
    val bulletRepresentation = this.bulletStyle.toBulletRepresentation()
    return ListTextViewState(
        text = text,
        bulletHolderVisible = bulletRepresentation != null,
        bulletTextVisible = bulletRepresentation is BulletRepresentation.Text,
        bulletImageVisible = bulletRepresentation is BulletRepresentation.Image,
        bulletRepresentation = bulletRepresentation,
        textSize = apiStyle.getTextSize(),
        typeface = apiStyle.getTypeFace(context),
        textColor = apiStyle.getTextColor(context),
    )
}
