/*
 * Stacks a zoomable selfie view under a stamp overlay and turns the user's placement into a bitmap
 * of the stamp's image size. The gesture controller is configured once after inflation. A state
 * listener then clamps zoom and pan so the image keeps covering the overlay's stamp rectangle,
 * which it caches until setStampType clears it. extractPositionedImage reads the gesture state and
 * renders the view into a view-sized bitmap. It then crops that bitmap to the stamp rectangle and
 * scales the result to the stamp's image size minus padding.
 */
package nl.elridex.features.view.cropimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alexvasilkov.gestures.GestureController
import com.alexvasilkov.gestures.Settings
import com.alexvasilkov.gestures.State
import com.alexvasilkov.gestures.views.GestureImageView
import nl.elridex.services.services.api.json.selfiestamp.models.StampDimension
import nl.tpp.mobile.android.features.R

class CropImageEditor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Pixel size of the last non-null selfie; the listener multiplies it by the zoom to get the
     * displayed image size.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0

    private var stateChangedListener = StampStateChangeListener(this)

    /**
     * Looked up on every access, so it is only usable after inflate has run in init.
     */
    private val stampOverlay: CropImageEditorOverlay get() = findViewById(R.id.stampOverlay)
    private val gestureView: GestureImageView get() = findViewById(R.id.gestureView)

    var stampTemplateLoaded: (() -> Unit) = {}
        set(value) {
            // Only the overlay keeps and calls this callback.
            stampOverlay.stampTemplateLoaded = value
        }
    var stampTemplateError: ((e: Exception) -> Unit) = {}
        set(value) {
            stampOverlay.stampTemplateError = value
        }

    init {
        init()
    }

    private fun init() {
        inflate(context, R.layout.component_stamp_editor, this)

        // In the layout preview, inflation is enough and the gesture setup is skipped.
        if (isInEditMode) {
            return
        }

        gestureView.controller.apply {
            settings.apply {
                maxZoom = 3f
                isFillViewport = true
                fitMethod = Settings.Fit.VERTICAL
                isDoubleTapEnabled = false
                // With bounds disabled the controller does not keep the image in the viewport;
                // StampStateChangeListener clamps it against the stamp rectangle instead.
                disableBounds()
                setOverscrollDistance(2f, 2f)
            }
        }
    }

    fun setStampType(stampType: StampDimension, stampUri: String?) {
        stampOverlay.updateStampType(stampType, stampUri)
        // Clearing the cached rectangle makes the listener read the new stamp's rectangle on its
        // next state change.
        stateChangedListener.stampRect = null
    }

    fun setSelfieImage(image: Bitmap?) {
        // A null image leaves the previous size in place.
        if (image != null) {
            bitmapHeight = image.height
            bitmapWidth = image.width
        }
        // The listener is detached while the bitmap is swapped and the state reset, so those steps
        // do not trigger clamping; it is reattached after them.
        gestureView.controller.removeOnStateChangeListener(stateChangedListener)
        gestureView.setImageBitmap(image)
        gestureView.controller.resetState()
        gestureView.controller.addOnStateChangeListener(stateChangedListener)
    }

    fun clearImage() {
        // Only setSelfieImage adds the listener back.
        gestureView.controller.removeOnStateChangeListener(stateChangedListener)
        gestureView.setImageDrawable(null)
    }

    fun resetState() {
        // Resets the view's own transform properties, not the gesture controller's state.
        gestureView.rotation = 0f
        gestureView.translationX = 0f
        gestureView.translationY = 0f
    }

    fun setImagePosition(model: CropImageEditorPositionModel) {
        // Does nothing when the controller has no state; updateState then applies the new values.
        gestureView.controller.state?.set(
            model.translationX,
            model.translationY,
            model.scaleX,
            model.rotate
        )
        gestureView.controller.updateState()
    }

    fun extractPositionedImage(
        imageRotation: Float,
        stampDimension: StampDimension,
        originalBitmap: Bitmap
    ): Bitmap {
        val state = getImagePosition().apply {
            // The caller's rotation replaces the gesture rotation.
            rotate = imageRotation
        }

        val repositionedImage = getRepositionedImage(state, originalBitmap)
        val cropRect = getStampRect()
        val croppedImage = cropBitmap(repositionedImage, cropRect)

        return scaleImageToStampSize(croppedImage, stampDimension)
    }

    fun getImagePosition(): CropImageEditorPositionModel {
        return CropImageEditorPositionModel().also {
            gestureView.controller.state?.let { state ->
                it.rotate = state.rotation % 360
                it.scaleX = state.zoom
                it.scaleY = state.zoom
                it.translationX = state.x
                it.translationY = state.y
                // The view size becomes the size of the rendered bitmap in getRepositionedImage.
                it.width = gestureView.width
                it.height = gestureView.height
            }
        }
    }

    private fun getRepositionedImage(
        positionModel: CropImageEditorPositionModel,
        originalBitmap: Bitmap
    ): Bitmap {
        // The bitmap has the view's size, so the stamp rectangle in view coordinates can crop it
        // directly.
        val bmOverlay = Bitmap.createBitmap(positionModel.width, positionModel.height, originalBitmap.config)
        val canvas = Canvas(bmOverlay)

        canvas.save()
        canvas.matrix = Matrix().also {
            it.preTranslate(
                positionModel.translationX,
                positionModel.translationY
            )
            it.preScale(
                positionModel.scaleX,
                positionModel.scaleY
            )
            it.setRotate(positionModel.rotate)
        }

        val sourceRect = Rect(
            0,
            0,
            originalBitmap.width,
            originalBitmap.height
        )
        // The whole original is stretched onto this view's bounds through the canvas matrix.
        val destRect = Rect(0, 0, width, height)
        val bitmapPaint = Paint()

        canvas.drawBitmap(originalBitmap, sourceRect, destRect, bitmapPaint)
        canvas.restore()

        // After restore, the FrameLayout draws itself and its children onto the bitmap with the
        // unchanged canvas matrix.
        draw(canvas)
        return bmOverlay
    }

    fun getStampRect(): Rect {
        return stampOverlay.calculateStampRect()
    }

    private fun cropBitmap(bmOverlay: Bitmap, cropRect: Rect): Bitmap {
        // A rectangle with no width or height, such as one from an overlay that has not been laid
        // out, ends in InvalidStampRectException.
        if (cropRect.width() > 0 && cropRect.height() > 0) {
            return Bitmap.createBitmap(
                bmOverlay,
                cropRect.left,
                cropRect.top,
                cropRect.width(),
                cropRect.height()
            )
        } else {
            throw InvalidStampRectException()
        }
    }

    private fun scaleImageToStampSize(bitmap: Bitmap, stampDimension: StampDimension): Bitmap {
        // For example, an imageWidth of 600 with 50 padding on each side gives 500.
        val scaledWidth = stampDimension.imageWidth -
            (stampDimension.paddingLeft + stampDimension.paddingRight)
        val scaledHeight = stampDimension.imageHeight -
            (stampDimension.paddingTop + stampDimension.paddingBottom)
        // With filter false the bitmap is scaled without bilinear filtering.
        return Bitmap.createScaledBitmap(
            bitmap,
            scaledWidth,
            scaledHeight,
            false
        )
    }

    class StampStateChangeListener(private val cropImageEditor: CropImageEditor) :
        GestureController.OnStateChangeListener {

        var stampRect: Rect? = null

        override fun onStateChanged(state: State?) {
            if (state == null) {
                return
            }

            // A bottom of 0 means the overlay has no stamp area yet, so nothing is cached and the
            // next state change tries again.
            if (stampRect == null) {
                val stampRect = cropImageEditor.getStampRect()
                if (stampRect.bottom == 0) {
                    return
                }
                this.stampRect = stampRect
            }
            stampRect?.let { rect ->
                val width = Math.round(state.zoom * cropImageEditor.bitmapWidth)
                val height = Math.round(state.zoom * cropImageEditor.bitmapHeight)
                val stampWidth: Int = rect.right - rect.left
                val stampHeight: Int = rect.bottom - rect.top

                var newX: Float? = null
                var newY: Float? = null
                var newZoom: Float? = null

                var resettingNeeded = false
                // At most one correction is made per call, in this order: zoom, then x, then y.
                // For example, with a stamp 800 wide, a bitmap 2000 wide and zoom 0.3, the image
                // is 600 wide, so the zoom becomes 0.4.
                if (width < stampWidth) {
                    newZoom = stampWidth.toFloat() / cropImageEditor.bitmapWidth
                    resettingNeeded = true
                } else if (height < stampHeight) {
                    newZoom = stampHeight.toFloat() / cropImageEditor.bitmapHeight
                    resettingNeeded = true
                }
                // A left edge right of the stamp's left edge would leave a gap, so the image is
                // snapped to it.
                if (!resettingNeeded && state.x > rect.left) {
                    newX = rect.left.toFloat()
                    resettingNeeded = true
                } else if (!resettingNeeded && state.x + width < rect.right) {
                    // For example, with right at 900, width 1000 and x at -150, the right edge is
                    // at 850, so x becomes -100.
                    newX = rect.right.toFloat() - width
                    resettingNeeded = true
                }
                if (!resettingNeeded && state.y > rect.top) {
                    newY = rect.top.toFloat()
                    resettingNeeded = true
                } else if (!resettingNeeded && state.y + height < rect.bottom) {
                    newY = rect.bottom.toFloat() - height
                    resettingNeeded = true
                }
                if (resettingNeeded) {
                    // Rotation is never changed by the clamping.
                    cropImageEditor.gestureView.controller.state?.set(
                        newX ?: state.x,
                        newY ?: state.y,
                        newZoom ?: state.zoom,
                        state.rotation
                    )
                    cropImageEditor.gestureView.controller.updateState()
                }
            }
        }

        override fun onStateReset(oldState: State?, newState: State?) {
            // Do nothing
        }
    }
}
