/*
 * Renders one rectangle slot of a card photo layout as an empty placeholder, a loading shimmer or
 * a zoomable image, picked by a local state value. Tapping the slot opens the photo picker; the
 * picked URI moves the state to Loading and goes to the callback handler. Whenever the item
 * carries a canvas image URI, CreateScaledBitmap loads it and moves the state to Image, or back to
 * Empty on error. Frame values arrive in unscaled units, are multiplied by containerScale into
 * pixels and converted to dp for layout, and are divided back before transforms are reported.
 */
package nl.elridex.coreui.screen.cardphoto.screen.card.rectangle

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.components.Shimmer
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.launcher.rememberPhotoPickerLauncher
import nl.elridex.coreui.compose.utils.CreateScaledBitmap
import nl.elridex.coreui.compose.utils.computeScaleFactorWith
import nl.elridex.coreui.extensions.ensureNegativePosition
import nl.elridex.coreui.screen.cardphoto.screen.LocalCardPhotoCallbackHandler
import nl.elridex.coreui.screen.cardphoto.screen.card.rectangle.canvas.Canvas
import nl.elridex.coreui.screen.cardphoto.screen.card.rectangle.canvas.EmptyCanvas
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrame
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainLayoutOptionsItem

@Composable
internal fun RectangleItem(
    isPhotoEditable: Boolean,
    item: DomainLayoutOptionsItem.DomainRectangleItem,
    containerScale: Float,
) {
    val callbacksHandler = LocalCardPhotoCallbackHandler.current

    // remember has no keys, so initialState runs only on first composition; later changes to item
    // do not reset the state by themselves, only the callbacks below do.
    var state by remember {
        mutableStateOf(initialState(item))
    }

    // Loading is set before the handler gets the URI, so the shimmer shows while the handler works
    // on the new image and until it reaches item.canvas.
    val photoPickerLauncher = rememberPhotoPickerLauncher(
        onImagePicked = { uri ->
            state = RectangleItemState.Loading
            callbacksHandler.onChooseImage(item.id, uri)
        }
    )

    val density = LocalDensity.current
    // Position in dp, stored as raw values in an Offset
    val position = remember(item.frame.position, containerScale, density) {
        (item.frame.position * containerScale).run {
            // Each pixel coordinate becomes a dp value through the current density, e.g. a scaled
            // x of 200px at density 2 is stored as 100.
            Offset(density.run { x.toDp().value }, density.run { y.toDp().value })
        }
    }

    // Stays in pixels because CreateScaledBitmap and Canvas take the target size in pixels, while
    // containerSize below is only for layout.
    val rectangleItemPx = item.frame.size * containerScale
    // Size in dp, stored as raw values in a Size
    val containerSize = rectangleItemPx.run {
        val density = LocalDensity.current
        Size(
            width = density.run { width.toDp().value },
            height = density.run { height.toDp().value }
        )
    }

    // The placeholder message is shown only when editing is off; an editable slot passes null to
    // EmptyCanvas.
    val placeholder = if (isPhotoEditable) null else item.placeholder
    Box(
        modifier = Modifier
            .offset(position.x.dp, position.y.dp)
            .size(containerSize.width.dp, containerSize.height.dp)
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource()
            ) {
                // Opens the picker for images only; the result reaches onImagePicked above.
                photoPickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
            .clipToBounds()
            .clearSemanticsAndSetContentDescription(item.contentDescription),
        contentAlignment = Alignment.TopStart,
    ) {
        if (item.canvas?.image?.uri != null) {
            // Keying on generatedId gives the loader a new identity whenever that id changes, so a
            // new load starts even if the URI is the same.
            key(item.canvas.image.generatedId) {
                // On success the scaled bitmap goes to the handler and the compressed one is
                // shown. On error the state changes only if it is Loading, so an Image state is
                // never replaced by Empty.
                CreateScaledBitmap(
                    tag = item.canvas.image.id,
                    uri = item.canvas.image.uri,
                    canvasSize = rectangleItemPx,
                    onLoadingStarted = {
                        state = RectangleItemState.Loading
                    },
                    onBitmapLoadSuccess = { sizeCompressedBitmap, scaledSizeBitmap, _ ->
                        callbacksHandler.onImageScaleSuccess(item.id, scaledSizeBitmap)
                        state = RectangleItemState.Image(sizeCompressedBitmap)
                    },
                    onBitmapLoadError = {
                        callbacksHandler.onImageScaleFailed(item.canvas.image.uri)
                        if (state == RectangleItemState.Loading) state = RectangleItemState.Empty
                    }
                )
            }
        }
        // Each state change cross-fades the old content out and the new content in.
        AnimatedContent(
            targetState = state,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "",
        ) { newState ->
            when (newState) {
                RectangleItemState.Empty -> {
                    EmptyCanvas(message = placeholder)
                }

                RectangleItemState.Loading -> {
                    Shimmer(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }

                is RectangleItemState.Image -> {
                    val bitmap = newState.bitmap

                    val noAdditionalScaleFactor = 1f
                    // Bitmap dimensions in pixels, before containerScale is divided out below.
                    val bitmapSizeNoAdditionalScale = Size(
                        width = bitmap.width.toFloat(),
                        height = bitmap.height.toFloat()
                    )
                    // Divide out containerScale so sizes reported back via onTransformImage are in the
                    // same unscaled units as item.frame, e.g. a 600px bitmap at containerScale 2
                    // becomes 300.
                    val noAdditionalScaleBitmapSize = bitmapSizeNoAdditionalScale / containerScale

                    // Without a stored canvas frame, the frame size falls back to the bitmap's own
                    // unscaled size, so the initial scale then equals the minimum scale.
                    val frameSize = item.canvas?.frame?.size ?: noAdditionalScaleBitmapSize
                    // Both scales are the reciprocal of computeScaleFactorWith for a pixel size
                    // measured against rectangleItemPx: the stored frame for the initial scale,
                    // the bitmap for the minimum.
                    val minScaleScaleToFitFrame = noAdditionalScaleFactor /
                        (frameSize * containerScale).computeScaleFactorWith(rectangleItemPx)
                    val minScaleScaleToFitContainer = noAdditionalScaleFactor /
                        (noAdditionalScaleBitmapSize * containerScale).computeScaleFactorWith(rectangleItemPx)
                    // Allow zooming in up to five times the fit-to-container scale
                    val maxScale = minScaleScaleToFitContainer * 5f
                    // The stored frame position is scaled into pixels and passed through
                    // ensureNegativePosition. Without a canvas frame this is null.
                    val positionInContainer = item.canvas?.frame?.position?.times(containerScale)?.ensureNegativePosition()
                    Canvas(
                        bitmap = bitmap,
                        rectangleSize = rectangleItemPx,
                        initialScale = minScaleScaleToFitFrame,
                        minScale = minScaleScaleToFitContainer,
                        maxScale = maxScale,
                        offset = positionInContainer,
                        onTransformImage = { scale, snapPosition ->
                            callbacksHandler.onTransformImage(
                                item.id,
                                DomainFrame(
                                    position = snapPosition / containerScale,
                                    size = noAdditionalScaleBitmapSize * scale
                                ),
                                item.frame.size
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Returns Loading when a URI exists, because CreateScaledBitmap will start loading it in the first
 * composition, and Empty otherwise.
 */
private fun initialState(item: DomainLayoutOptionsItem.DomainRectangleItem): RectangleItemState {
    return if (item.canvas?.image?.uri != null) {
        RectangleItemState.Loading
    } else RectangleItemState.Empty
}
