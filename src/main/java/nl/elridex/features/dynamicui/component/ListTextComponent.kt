/*
 * Applies a text view state to a list row: text, size, typeface and colour, plus an optional
 * bullet shown as an image or as text. The visibility of the bullet holder and of both bullet
 * views comes from flags in the view state, apart from which representation is set.
 */
package nl.elridex.features.dynamicui.component

import android.util.TypedValue
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.databinding.EpoxyComponentTextListItemBinding
import nl.elridex.features.dynamicui.styles.BulletRepresentation
import nl.elridex.features.dynamicui.viewstate.ListTextViewState

fun EpoxyComponentTextListItemBinding.setData(
    viewState: ListTextViewState,
) {
    componentText.text = viewState.text
    // COMPLEX_UNIT_SP makes the size scale with the user's font size setting.
    componentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewState.textSize)
    componentText.typeface = viewState.typeface

    componentText.setTextColor(viewState.textColor)

    componentBulletHolder.setVisible(viewState.bulletHolderVisible)

    componentBulletImage.setVisible(viewState.bulletImageVisible)
    componentBulletNumeric.setVisible(viewState.bulletTextVisible)

    when (val bulletRepresentation = viewState.bulletRepresentation) {
        is BulletRepresentation.Image -> {
            componentBulletImage.setImageResource(bulletRepresentation.value)
        }

        is BulletRepresentation.Text -> {
            componentBulletNumeric.text = bulletRepresentation.value
        }

        // With no representation, both bullet views keep the image and text from any earlier
        // binding.
        null -> {}
    }
}
