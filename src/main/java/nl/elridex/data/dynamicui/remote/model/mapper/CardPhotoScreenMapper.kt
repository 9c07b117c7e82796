/*
 * Maps the card photo API models onto domain models one level at a time: each extension builds its
 * domain counterpart and calls the matching extension on every nested model. A LayoutOptions
 * becomes a list of Layouts, each Layout maps its items, each rectangle item maps its frame and
 * optional canvas, and each frame maps a point and a size. Optional nested models stay null
 * through safe calls, and lists keep their order because they go through map.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiBarcodeScanType
import nl.elridex.data.dynamicui.remote.model.ApiCanvasImage
import nl.elridex.data.dynamicui.remote.model.ApiCardPhotoCanvas
import nl.elridex.data.dynamicui.remote.model.ApiCardPhotoRenderConfiguration
import nl.elridex.data.dynamicui.remote.model.ApiFrame
import nl.elridex.data.dynamicui.remote.model.ApiFrameOptions
import nl.elridex.data.dynamicui.remote.model.ApiFrameOptionsItem
import nl.elridex.data.dynamicui.remote.model.ApiFrameSize
import nl.elridex.data.dynamicui.remote.model.ApiLayout
import nl.elridex.data.dynamicui.remote.model.ApiLayoutOptions
import nl.elridex.data.dynamicui.remote.model.ApiLayoutOptionsItem
import nl.elridex.data.dynamicui.remote.model.ApiPhotoScan
import nl.elridex.data.dynamicui.remote.model.ApiPoint
import nl.elridex.data.dynamicui.remote.model.ApiThumbnail
import nl.elridex.domain.model.BarcodeScanType
import nl.elridex.domain.model.CanvasImage
import nl.elridex.domain.model.CardPhotoCanvas
import nl.elridex.domain.model.CardPhotoRenderConfiguration
import nl.elridex.domain.model.Frame
import nl.elridex.domain.model.FrameOptions
import nl.elridex.domain.model.FrameOptionsItem
import nl.elridex.domain.model.FrameSize
import nl.elridex.domain.model.Layout
import nl.elridex.domain.model.LayoutOptions
import nl.elridex.domain.model.LayoutOptionsItem
import nl.elridex.domain.model.PhotoScan
import nl.elridex.domain.model.Point
import nl.elridex.domain.model.Thumbnail

// Card photo and card text screens, and barcode scanning: geometry and options, field by field.

internal fun ApiPoint.toPoint(): Point = Point(x = x, y = y)

internal fun ApiFrameSize.toFrameSize(): FrameSize = FrameSize(width = width, height = height)

/**
 * Origin and size are both required here, unlike the frame of a canvas, which may be null.
 */
internal fun ApiFrame.toFrame(): Frame = Frame(origin = origin.toPoint(), size = size.toFrameSize())

/**
 * The image size goes through toImageSize, the same conversion that Layout uses for its own size.
 */
internal fun ApiCanvasImage.toCanvasImage(): CanvasImage = CanvasImage(id = id, url = url, size = size.toImageSize())

/**
 * A missing frame is kept as null rather than replaced by a default.
 */
internal fun ApiCardPhotoCanvas.toCardPhotoCanvas(): CardPhotoCanvas =
    CardPhotoCanvas(image = image.toCanvasImage(), frame = frame?.toFrame())

internal fun ApiThumbnail.toThumbnail(): Thumbnail = Thumbnail(size = size.toFrameSize(), inputId = inputId)

/**
 * inputId and backgroundColor are copied as they are; only the thumbnail is optional and mapped.
 */
internal fun ApiCardPhotoRenderConfiguration.toCardPhotoRenderConfiguration(): CardPhotoRenderConfiguration =
    CardPhotoRenderConfiguration(
        inputId = inputId,
        backgroundColor = backgroundColor,
        thumbnail = thumbnail?.toThumbnail(),
    )

internal fun ApiFrameOptionsItem.toFrameOptionsItem(): FrameOptionsItem = FrameOptionsItem(id = id, image = image.toImage())

/**
 * value is passed through unchanged and is not checked against the ids of the items.
 */
internal fun ApiFrameOptions.toFrameOptions(): FrameOptions =
    FrameOptions(title = title, items = items.map { it.toFrameOptionsItem() }, value = value)

/**
 * A when without else compiles only while it covers every subtype, so a new ApiLayoutOptionsItem
 * subtype breaks compilation here until a branch is added for it.
 */
internal fun ApiLayoutOptionsItem.toLayoutOptionsItem(): LayoutOptionsItem = when (this) {
    is ApiLayoutOptionsItem.ApiRectangleItem -> LayoutOptionsItem.RectangleItem(
        id = id,
        frame = frame.toFrame(),
        canvas = canvas?.toCardPhotoCanvas(),
        placeholder = placeholder,
        contentDescription = contentDescription.toContentDescription(),
    )
}

internal fun ApiLayout.toLayout(): Layout = Layout(
    id = id,
    size = size.toImageSize(),
    items = items.map { it.toLayoutOptionsItem() },
    contentDescription = contentDescription.toContentDescription(),
)

internal fun ApiLayoutOptions.toLayoutOptions(): LayoutOptions =
    LayoutOptions(title = title, items = items.map { it.toLayout() }, value = value)

/**
 * A plain copy of four strings, with no defaults and no trimming.
 */
internal fun ApiPhotoScan.toPhotoScan(): PhotoScan = PhotoScan(
    question = question,
    buttonTitle = buttonTitle,
    failedDialogTitle = failedDialogTitle,
    failedDialogText = failedDialogText,
)

/**
 * Exhaustive, so a new scan type fails to compile here until it is mapped.
 */
internal fun ApiBarcodeScanType.toBarcodeScanType(): BarcodeScanType = when (this) {
    ApiBarcodeScanType.Code39 -> BarcodeScanType.Code39
    ApiBarcodeScanType.Code128 -> BarcodeScanType.Code128
    ApiBarcodeScanType.QR -> BarcodeScanType.QR
    // Any maps to Any, so the scan type is never widened or narrowed.
    ApiBarcodeScanType.Any -> BarcodeScanType.Any
}
