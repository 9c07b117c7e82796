/*
 * Shows a horizontally scrolling row of frame choices and reports a tapped frame by its id.
 * FrameOptions walks the view state's items and compares each id with selectedValue to decide
 * which one is selected. It then hands each item to FrameOptionsItem along with a click callback
 * bound to that item's id. FrameOptionsItem sets the accessibility description and loads the
 * item's remote image with the coil image loader. It passes the painter state to
 * FrameOptionsFrameOptionsItemClosure2x1x1 inside a Crossfade and overlays a check mark when the
 * item is selected.
 */
package nl.elridex.coreui.screen.cardphoto

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.extensions.imageLoader
import nl.elridex.coreui.compose.extensions.toImageRequest
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrameOption
import nl.elridex.coreui.screen.cardphoto.viewstate.FrameOptionsViewState
import nl.elridex.domain.model.ContentDescription

@Composable
fun FrameOptions(
    frameOptions: FrameOptionsViewState,
    width: Dp,
    aspectRatio: Float = 1.5f,
    onClickFrameOptionsItem: (frameId: String) -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .background(MaterialTheme.colors.surface),
        contentPadding = PaddingValues(dimensionResource(R.dimen.screen_padding)),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are addressed by position in the list, so an empty list renders only the padded
        // surface background.
        items(frameOptions.items.size) { i ->
            val frameOptionsItem = frameOptions.items[i]
            // Selection is plain id equality, so a selectedValue that matches no id leaves every
            // item unselected, and duplicate ids would all show as selected.
            val isSelected = frameOptions.selectedValue == frameOptions.items[i].id
            FrameOptionsItem(
                width = width,
                aspectRatio = aspectRatio,
                item = frameOptionsItem,
                isSelected = isSelected,
                onClick = { onClickFrameOptionsItem(frameOptions.items[i].id) },
            )
        }
    }
}

@Composable
fun FrameOptionsItem(
    modifier: Modifier = Modifier,
    width: Dp = 96.dp,
    aspectRatio: Float = 1f,
    item: DomainFrameOption,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // composed lets stringResource run while the modifier is built; when the image has no content
    // description it returns this, so the default semantics are left untouched.
    Box(
        modifier = modifier
            .background(Color.White)
            .composed {
                // Announce the frame's description, marked as selected when it is the chosen one
                item.image.imageAccessibility.contentDescription?.let { contentDescription ->
                    clearSemanticsAndSetContentDescription(
                        ContentDescription(
                            if (isSelected) {
                                // The description is passed as the format argument of the selected
                                // string, for example wrapping the frame description in the
                                // selected wording.
                                stringResource(R.string.compose_item_selected, contentDescription)
                            } else {
                                contentDescription
                            }
                        )
                    )
                } ?: this
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box already carries the description, so the image itself adds none; FillBounds
        // stretches the image to the full bounds without keeping its aspect ratio.
        SubcomposeAsyncImage(
            model = (item.image as DomainImage.RemoteImage).toImageRequest(context = LocalContext.current),
            imageLoader = imageLoader(LocalContext.current),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        ) {
            // Keying the Crossfade on painter.state animates each change between loading, success
            // and error states, and the content receives the current state as it.
            Crossfade(
                targetState = painter.state,
                label = "frameOption",
                content = { FrameOptionsFrameOptionsItemClosure2x1x1(width.value, aspectRatio, this, onClick, isSelected).invoke(it) },
            )
        }

        // The check mark is declared after the image, so it is drawn on top of it at the Box's
        // TopStart alignment.
        if (isSelected) {
            CardPhotoCheckMark()
        }
    }
}
