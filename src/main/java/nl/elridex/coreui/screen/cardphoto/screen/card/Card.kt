/*
 * Draws a layout card as a white, shadowed box that takes the full width and keeps a set aspect
 * ratio. Inside it, the layout's rectangle items are placed in card coordinates, and an optional
 * remote frame image is cross-faded on top of them. The composable turns the measured box width
 * into a scale factor, so each RectangleItem can map card units to pixels. The private values
 * build fixed layout states from one shared canvas: a two-rectangle layout, plus single-rectangle
 * variants with a long placeholder or a null one.
 */
package nl.elridex.coreui.screen.cardphoto.screen.card

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.imageLoader
import nl.elridex.coreui.compose.extensions.toImageRequest
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.screen.cardphoto.screen.card.rectangle.RectangleItem
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrame
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainLayoutOptionsItem
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainPhotoCanvas
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainPhotoCanvasImage
import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutViewState
import nl.elridex.domain.model.ContentDescription

/**
 * Card coordinate space of 300 by 200 units; the frames below are expressed in these units.
 */
@Suppress("MagicNumber")
private val cardSize = Size(300f, 200f)

/**
 * Shared canvas whose frame starts at the origin and covers the whole card size.
 */
@Suppress("MagicNumber")
private val canvas = DomainPhotoCanvas(
    image = DomainPhotoCanvasImage(
        id = "image",
        uri = Uri.parse("https://static.wikia.nocookie.net/p__/images/3/3c/Yoshi_SMBW.png/revision/latest?cb=20230626140449&path-prefix=protagonist"),
    ),
    frame = DomainFrame(
        position = Offset(0f, 0f),
        size = cardSize,
    ),
)

/**
 * Left rectangle, 150 units wide and the full card height.
 */
@Suppress("MagicNumber")
private val item1 = DomainLayoutOptionsItem.DomainRectangleItem(
    id = "rectangle1",
    frame = DomainFrame(
        position = Offset(0f, 0f),
        size = Size(150f, 200f)
    ),
    canvas = canvas,
    placeholder = "Vlak 1",
    contentDescription = ContentDescription("Rechthoek 1"),
)

/**
 * Right rectangle, starting at x 160, which leaves a 10-unit gap after the 150-unit-wide first
 * item.
 */
@Suppress("MagicNumber")
private val item2 = DomainLayoutOptionsItem.DomainRectangleItem(
    id = "rectangle2",
    frame = DomainFrame(
        position = Offset(160f, 0f),
        size = Size(150f, 200f)
    ),
    canvas = canvas,
    placeholder = "Vlak 2",
    contentDescription = ContentDescription("Rechthoek 2"),
)

/**
 * Two-item layout; Card passes true as RectangleItem's first argument for it, because the item
 * count is above one.
 */
@Suppress("MagicNumber")
private val viewState = LayoutViewState(
    id = "layout1",
    size = cardSize,
    items = listOf(
        item1,
        item2,
    ),
    contentDescription = ContentDescription("Rechthoekige indeling"),
)

/**
 * Widens item1's frame to the full card size, so the layout has a single item covering the whole
 * card.
 */
private val singleItemViewState = viewState.copy(
    items = listOf(
        item1.copy(
            frame = item1.frame.copy(
                size = cardSize
            ),
        ),
    ),
)

/**
 * Full-card single item whose placeholder is a long text spanning several lines.
 */
private val multilinePlaceholderViewState = viewState.copy(
    items = listOf(
        item1.copy(
            frame = item1.frame.copy(
                size = cardSize
            ),
            canvas = DomainPhotoCanvas(
                image = DomainPhotoCanvasImage(
                    id = "image",
                    uri = Uri.parse("https://static.wikia.nocookie.net/p__/images/3/3c/Yoshi_SMBW.png/revision/latest?cb=20230626140449&path-prefix=protagonist"),
                ),
                frame = DomainFrame(
                    position = Offset(0f, 0f),
                    size = cardSize,
                ),
            ),
            placeholder = "Leek winter mocha chocolate morning smoothie bowl coconut milk ultra creamy avocado pesto mushroom risotto seasonal plums summer fruit salad spiced peppermint"
        ),
    ),
)

/**
 * Full-card single item with a null placeholder.
 */
private val emptyPlaceholderViewState = viewState.copy(
    items = listOf(
        item1.copy(
            frame = item1.frame.copy(
                size = cardSize
            ),
            canvas = DomainPhotoCanvas(
                image = DomainPhotoCanvasImage(
                    id = "image",
                    uri = Uri.parse("https://static.wikia.nocookie.net/p__/images/3/3c/Yoshi_SMBW.png/revision/latest?cb=20230626140449&path-prefix=protagonist"),
                ),
                frame = DomainFrame(
                    position = Offset(0f, 0f),
                    size = cardSize,
                ),
            ),
            placeholder = null,
        ),
    ),
)

/**
 * cardSize must be in the same units as the item frames, since it divides the measured width to
 * scale every item; a zero width gives an infinite or NaN scale factor.
 */
@Composable
fun Card(
    viewState: LayoutViewState,
    cardSize: Size,
    frame: DomainImage?,
    aspectRatio: Float,
) {
    // BoxWithConstraints exposes maxWidth, which the scale factor is computed from; the aspect
    // ratio then derives the height from the filled width.
    BoxWithConstraints(
        modifier = Modifier
            .shadow(
                elevation = dimensionResource(id = R.dimen.card_preview_elevation)
            )
            .background(Color.White)
            .aspectRatio(aspectRatio)
            .fillMaxWidth(),
    ) {
        // With no frame image, only the rectangles are drawn.
        if (frame != null) {
            // Keying the content on frame cross-fades the old and new image whenever the frame
            // value changes; zIndex 1 draws it above the rectangles, which are emitted later.
            AnimatedContent(
                targetState = frame,
                modifier = Modifier.zIndex(1f),
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
                label = "frame"
            ) { image ->
                AsyncImage(
                    model = (image as DomainImage.RemoteImage).toImageRequest(context = LocalContext.current),
                    contentDescription = null,
                    imageLoader = imageLoader(LocalContext.current),
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // Scale from card coordinates to the available width in pixels
        val density = LocalDensity.current
        // Example: a maxWidth of 1080 px with a card width of 300 gives 3.6, so the rectangle at x
        // 160 lands at 576 px.
        val scaleFactor = with(density) { maxWidth.toPx() } / cardSize.width

        for (item in viewState.items) {
            // The first positional argument is true only when the layout holds more than one item.
            RectangleItem(
                viewState.items.size > 1,
                item = item,
                containerScale = scaleFactor,
            )
        }
    }
}
