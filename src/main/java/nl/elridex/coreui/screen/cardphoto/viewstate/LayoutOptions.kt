/*
 * Converts domain layout options into view state. Calls nest from toLayoutOptionsViewState through
 * each Layout and rectangle item down to the frame and canvas image mappers. Geometry moves into
 * Compose Offset and Size floats.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import nl.elridex.coreui.model.toDomainImageSize
import nl.elridex.domain.model.CanvasImage
import nl.elridex.domain.model.CardPhotoCanvas
import nl.elridex.domain.model.Frame
import nl.elridex.domain.model.Layout
import nl.elridex.domain.model.LayoutOptions
import nl.elridex.domain.model.LayoutOptionsItem

/**
 * The origin's x and y become the Offset position; width and height pass straight into Size.
 */
internal fun Frame.toDomainFrame(): DomainFrame = DomainFrame(
    position = Offset(origin.x, origin.y),
    size = Size(size.width, size.height),
)

/**
 * The canvas frame is optional and stays null when the domain frame is null.
 */
internal fun CardPhotoCanvas.toDomainPhotoCanvas(): DomainPhotoCanvas = DomainPhotoCanvas(
    image = image.toDomainPhotoCanvasImage(),
    frame = frame?.toDomainFrame(),
)

/**
 * The url is parsed with Uri.parse, and width and height are converted with toFloat, e.g. 640 by
 * 480 gives Size(640f, 480f).
 */
internal fun CanvasImage.toDomainPhotoCanvasImage(): DomainPhotoCanvasImage =
    DomainPhotoCanvasImage(
        id = id,
        uri = Uri.parse(url),
        size = Size(size.width.toFloat(), size.height.toFloat()),
    )

/**
 * The when has no else branch, so for it to compile RectangleItem must cover every
 * LayoutOptionsItem case.
 */
internal fun LayoutOptionsItem.toDomainRectangleItem(): DomainLayoutOptionsItem.DomainRectangleItem =
    when (this) {
        is LayoutOptionsItem.RectangleItem -> {
            DomainLayoutOptionsItem.DomainRectangleItem(
                id = id,
                frame = frame.toDomainFrame(),
                canvas = canvas?.toDomainPhotoCanvas(),
                placeholder = placeholder,
                contentDescription = contentDescription,
            )
        }
    }

internal fun LayoutOptions.toLayoutOptionsViewState(): LayoutOptionsViewState = LayoutOptionsViewState(
    title = title,
    items = items.map(Layout::toLayoutViewState),
    selectedValue = value,
)

internal fun Layout.toLayoutViewState(): LayoutViewState = LayoutViewState(
    id = id,
    size = size.toDomainImageSize().let { size -> Size(size.width.toFloat(), size.height.toFloat()) },
    items = items.map(LayoutOptionsItem::toDomainRectangleItem),
    contentDescription = contentDescription,
)
