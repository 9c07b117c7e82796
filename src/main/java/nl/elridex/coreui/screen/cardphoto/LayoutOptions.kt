/*
 * Shows a horizontally scrolling row of layout previews and reports which one the user taps. Each
 * preview is a white box of the given width, and its height follows the aspect ratio. Inside it,
 * each frame of the layout is drawn as a grey rectangle, scaled from layout units to pixels.
 * LayoutOptions finds the scale factor and passes pixel values to RectangleItem, which turns them
 * back into dp for placement.
 */
package nl.elridex.coreui.screen.cardphoto

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.theme.borderSelected
import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutOptionsViewState
import nl.elridex.domain.model.ContentDescription

/**
 * Height comes from the aspect ratio: with the default 3/2, a width of 120.dp gives a box 80.dp
 * tall.
 */
@Composable
fun LayoutOptions(
    viewState: LayoutOptionsViewState,
    width: Dp,
    aspectRatio: Float = 3f / 2,
    onClickLayoutOptionsItem: (id: String) -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface)
            .fillMaxWidth(),
        contentPadding = PaddingValues(dimensionResource(R.dimen.screen_padding)),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(
            count = viewState.items.size,
        ) { index ->
            val layout = viewState.items[index]
            // An item counts as selected when its id equals selectedValue, so if no id matches,
            // nothing is highlighted.
            val isSelected = layout.id == viewState.selectedValue

            Box(
                modifier = Modifier.shadow(elevation = 2.dp),
            ) {
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .width(width = width)
                        .aspectRatio(ratio = aspectRatio)
                        .composed {
                            // Inside composed because the selected border colour is read from
                            // MaterialTheme, which is only available during composition.
                            if (isSelected) {
                                border(
                                    width = 1.dp,
                                    color = MaterialTheme.colors.borderSelected,
                                )
                            } else {
                                // Returning the receiver leaves the modifier chain unchanged for
                                // items that are not selected.
                                this
                            }
                        }
                        .composed {
                            // Selected items announce the localized "selected" text wrapped around
                            // their own description; other items announce the description alone.
                            val contentDescription = when {
                                isSelected -> stringResource(
                                    R.string.compose_item_selected,
                                    layout.contentDescription.description,
                                )
                                else -> layout.contentDescription.description
                            }
                            clearSemanticsAndSetContentDescription(
                                contentDescription = ContentDescription(contentDescription),
                            )
                        }
                        .clickable {
                            // Passes back only the id, so the caller decides what selectedValue
                            // becomes on the next view state.
                            onClickLayoutOptionsItem(layout.id)
                        },
                ) {
                    // scale from absolute to relative values according to width
                    val scale = with(LocalDensity.current) { width.toPx() } / layout.size.width
                    // The same width-based scale is applied to x, y, width and height. For
                    // example, at density 2 a width of 120.dp is 240px, so a layout 1200 units
                    // wide gives a scale of 0.2, and a frame at x = 600 lands at 120px.
                    layout.items.forEach { item ->
                        RectangleItem(
                            position = item.frame.copy(
                                position = Offset(item.frame.position.x, item.frame.position.y),
                            ).position * scale,
                            size = item.frame.size * scale,
                        )
                    }
                    if (isSelected) {
                        // Drawn after the rectangles so the check mark sits on top of them.
                        CardPhotoCheckMark()
                    }
                }
            }
        }
    }
}

@Composable
private fun RectangleItem(position: Offset, size: Size) {
    // Converts the pixel values back with the current density, the reverse of the toPx step in the
    // scale. At density 2, 120px becomes 60.dp.
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .offset(
                x = with(density) { position.x.toDp() },
                y = with(density) { position.y.toDp() },
            )
            .size(
                width = with(density) { size.width.toDp() },
                height = with(density) { size.height.toDp() },
            )
            .clipToBounds()
            .background(Color.LightGray.copy(alpha = .8f))
            .border(width = Dp.Hairline, color = Color.Gray),
    )
}
