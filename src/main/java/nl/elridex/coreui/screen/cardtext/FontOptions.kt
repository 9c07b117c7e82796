/*
 * Renders a vertical list of font choices, each shown as an image with a check mark, and reports
 * taps back to the caller by option id. FontOptions walks the items, marks a row selected when its
 * id equals the current value, and places dividers between rows. FontOptionsItem draws one row and
 * builds its spoken description. Selection is not held here: a tap only calls the callback, and a
 * row changes state only when the caller passes a new value. In dark theme each image is drawn
 * through a colour-inverting filter.
 */
package nl.elridex.coreui.screen.cardtext

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.CheckComponent
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.model.DomainFontOptionsItem
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility
import nl.elridex.coreui.model.toContentDescription
import nl.elridex.domain.model.ContentDescription

@Composable
fun FontOptions(
    fontOptions: DomainFontOptions,
    onClickFontOptionsItem: (String) -> Unit,
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colors.backgroundSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every item whose id equals fontOptions.value is marked selected, so duplicate ids would
        // show several checked rows; an empty item list draws nothing at all.
        fontOptions.items.forEachIndexed { index, option ->
            FontOptionsItem(
                item = option,
                isSelected = fontOptions.value == option.id,
                onClick = { onClickFontOptionsItem(option.id) },
            )
            // Dividers go only between rows. With three items, one divider follows index 0 and one
            // follows index 1, and none follows the last row.
            if (index < fontOptions.items.lastIndex) {
                Divider(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.screen_padding),
                    ),
                    color = MaterialTheme.colors.borderDefault,
                )
            }
        }
    }
}

@Composable
fun FontOptionsItem(
    item: DomainFontOptionsItem,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The background is applied before both paddings, so it also fills the padded area. The
    // toggleable ignores the new value it receives and just calls onClick, so the checked state
    // only comes back through isSelected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                // The composed block provides the composable scope that the stringResource call
                // needs while the description is built inside a modifier chain.
                clearSemanticsAndSetContentDescription(
                    contentDescription = ContentDescription(
                        item.image.toContentDescription().orEmpty()
                            .let {
                                // A selected row gets its image description wrapped in the
                                // selected-item string, so the selection state is spoken together
                                // with the image text.
                                if (isSelected) {
                                    stringResource(R.string.compose_item_selected, it)
                                } else {
                                    it
                                }
                            }
                    ),
                )
            }
            .toggleable(
                value = isSelected,
                role = Role.Checkbox,
                onValueChange = {
                    onClick()
                },
            )
            .background(MaterialTheme.colors.backgroundSurface)
            .padding(vertical = dimensionResource(R.dimen.default_gutter))
            .padding(horizontal = dimensionResource(R.dimen.screen_padding)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The colour filter depends on the system theme, so the same image resource is shown
        // inverted on dark backgrounds.
        Image(
            modifier = Modifier.height(dimensionResource(R.dimen.image_asset_small)),
            image = item.image,
            colorFilter = if (isSystemInDarkTheme()) invertColorFilter else null,
        )

        // The check mark is driven by the same isSelected flag as the toggleable, so the visible
        // and spoken states match.
        CheckComponent(
            checked = isSelected,
            modifier = Modifier.height(dimensionResource(R.dimen.icon_size)),
        )
    }
}

/**
 * Each colour channel becomes 255 minus its value while alpha is kept. For example, red 200
 * becomes -200 + 255 = 55, and white turns black.
 */
private val invertColorFilter = ColorFilter.colorMatrix(
    ColorMatrix(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f,
        ),
    ),
)

/**
 * Sample image with an empty content description for previews; it is internal so the preview
 * singletons in ComposableSingletonsFontOptions.kt can use it, and not referenced in this file.
 */
internal val previewFont = DomainImage.LocalImage(
    imageResource = R.drawable.valentines_day,
    imageAccessibility = ImageAccessibility(
        importantForAccessibility = ImportantForAccessibility.auto,
        contentDescription = "",
    ),
)
