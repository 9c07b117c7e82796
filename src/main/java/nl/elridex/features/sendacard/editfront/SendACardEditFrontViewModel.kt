/*
 * Turns the order's original front photo into a rotated preview, offers the catalogue item's
 * frames for selection, and then draws the cropped photo inside the chosen frame image and stores
 * the result as the front image. The preview in currentFrontImageBitmap is rebuilt whenever the
 * original image or the rotation changes, and the frame list is rebuilt whenever the order model
 * changes. The order model, which it shares with the base class, holds the selected frame. A frame
 * must be stored on the order before createFrontSideImage is called, and selectFrame stores one
 * only after a preview bitmap has loaded.
 */
package nl.elridex.features.sendacard.editfront

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.features.view.cropimage.CropImageEditorPositionModel
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.selfiestamp.models.StampDimension
import nl.elridex.services.services.sendacard.SendACardFrame

@Suppress("TooManyFunctions")
class SendACardEditFrontViewModel(
    orderService: OrderService,
    cacheDir: File,
) : AbstractSendACardViewModel(
    orderService = orderService,
    cacheDir = cacheDir,
) {

    /**
     * Rotation in degrees, passed to Matrix.postRotate; no value yet counts as 0.
     */
    val rotation = MutableLiveData<Float>()

    /**
     * Goes from Loading to Success or Error, all with null data except a Success whose decode
     * produced a bitmap; Success can still carry null.
     */
    val currentFrontImageBitmap = MediatorLiveData<RequestStatus<Bitmap?>>()
    val frames = MediatorLiveData<List<SendACardFrameSelection>>()

    var imagePosition: CropImageEditorPositionModel? = null

    /**
     * Holds the anonymous Target because Picasso keeps only a weak reference to targets; without
     * this field the callback could be collected before the frame loads.
     */
    private var frameTarget: Target? = null

    init {
        // A new original image and a rotation change both restart the full decode and rotate, not
        // just the rotate step.
        currentFrontImageBitmap.addSource(originalFrontImageLiveData) {
            loadCurrentFrontImageBitmap()
        }

        currentFrontImageBitmap.addSource(rotation) {
            loadCurrentFrontImageBitmap()
        }

        // Recomputed on every order change, so selecting a frame through saveOrder refreshes which
        // entry is marked selected.
        frames.addSource(orderModel) { frames.postValue(framesWithSelection) }
    }

    /**
     * Marks a frame selected by equality with the order's frame, uses 0 when the front side
     * dimensions are missing, and returns an empty list when there is no order, catalogue item or
     * frame list.
     */
    val framesWithSelection: List<SendACardFrameSelection>
        get() {
            val cardFrames = orderModel.value?.catalogueItem?.cardFrames
            val frame = orderModel.value?.frame

            return cardFrames?.map {
                SendACardFrameSelection(
                    sendACardFrame = it,
                    selected = (it == frame),
                    frameWidth = orderModel.value?.catalogueItem?.frontsideDimensions?.widthInPixels
                        ?: 0,
                    frameHeight = orderModel.value?.catalogueItem?.frontsideDimensions?.heightInPixels
                        ?: 0
                )
            } ?: emptyList()
        }

    /**
     * Posts Loading before the work starts so observers can show progress. It decodes the original
     * with the size arguments 1000 and 1000, then rotates the result with a matrix.
     */
    fun loadCurrentFrontImageBitmap() {
        currentFrontImageBitmap.postValue(RequestStatus.Loading(null))
        launch {
            try {
                val bitmap = getBitmapFromFile(originalFrontImage, 1000, 1000)
                try {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.value ?: 0f)

                    // createBitmap with a rotation matrix sizes the output to fit the rotated
                    // image; e.g. an 800x600 bitmap rotated by 90 comes back as 600x800. A null
                    // decode skips this and posts Success(null).
                    val rotatedBitmap = bitmap?.let {
                        Bitmap.createBitmap(
                            it,
                            0,
                            0,
                            it.width,
                            it.height,
                            matrix,
                            true,
                        )
                    }

                    currentFrontImageBitmap.postValue(RequestStatus.Success(rotatedBitmap))
                } catch (e: Exception) {
                    // A failure while rotating is reported like a decode failure: Error with no
                    // data.
                    currentFrontImageBitmap.postValue(RequestStatus.Error(null, e.toAppError()))
                }
            } catch (e: Exception) {
                currentFrontImageBitmap.postValue(RequestStatus.Error(null, e.toAppError()))
            }
        }
    }

    /**
     * Reads the data of the current status, which is null while Loading or after an Error. A frame
     * picked before the preview loads is therefore ignored without any feedback.
     */
    fun selectFrame(frame: SendACardFrame) {
        val dirtyBitmap = currentFrontImageBitmap.value?.data

        if (dirtyBitmap != null) {
            saveOrder(orderModel.value?.copy(frame = frame))
        }
    }

    /**
     * Suspends until the frame image is loaded and composed. It returns true once the composed
     * image is saved; every other outcome reaches the caller as the exception it was resumed with.
     */
    suspend fun createFrontSideImage(
        croppedBitmap: Bitmap,
    ) = suspendCoroutine<Boolean> { c ->
        val order = orderModel.value
        val frame = order?.frame

        if (order != null && frame != null) {
            Picasso.get()
                .load(frame.imageUrl)
                .into(
                    object : Target {
                        override fun onBitmapLoaded(frameBitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            if (frameBitmap != null) {
                                launch {
                                    try {
                                    // Reads the order again because it may have changed while the
                                    // frame image was loading; if the order or frame is gone, the
                                    // suspended caller is resumed with an exception.
                                    val currentOrder = orderModel.value
                                        ?: return@launch c.resumeWithException(IllegalStateException("Missing frame"))
                                    val currentFrame = currentOrder.frame
                                        ?: return@launch c.resumeWithException(IllegalStateException("Missing frame"))

                                    // The output has the frame image's size and pixel config, so
                                    // the saved front side matches the frame bitmap rather than
                                    // the photo.
                                    val newBitmap = Bitmap.createBitmap(
                                        frameBitmap.width,
                                        frameBitmap.height,
                                        frameBitmap.config,
                                    )

                                    val canvas = Canvas(newBitmap)
                                    // The frame is drawn first, untransformed, and the photo is
                                    // drawn on top of it afterwards, so the photo covers the
                                    // frame's opening.
                                    canvas.drawBitmap(
                                        frameBitmap,
                                        Matrix(),
                                        null,
                                    )

                                    // The photo fills the frame minus its padding; e.g. a 1200 px
                                    // wide frame with 100 px padding left and right leaves a 1000
                                    // px wide opening. A negative result makes createScaledBitmap
                                    // throw, and the caller is then resumed with that exception.
                                    val cutWidth = frameBitmap
                                        .width - (
                                        currentFrame.paddingLeft +
                                            currentFrame.paddingRight
                                        )
                                    val cutHeight = frameBitmap
                                        .height - (
                                        currentFrame.paddingTop +
                                            currentFrame.paddingBottom
                                        )

                                    // Shifts the photo by the left and top padding; with
                                    // paddingLeft 100 and paddingTop 50 its top-left corner lands
                                    // at (100, 50).
                                    val matrix = Matrix().apply {
                                        setTranslate(
                                            currentFrame.paddingLeft.toFloat(),
                                            currentFrame.paddingTop.toFloat(),
                                        )
                                    }

                                    val scaledBitmap = Bitmap.createScaledBitmap(
                                        croppedBitmap,
                                        cutWidth,
                                        cutHeight,
                                        true,
                                    )

                                    canvas.drawBitmap(
                                        scaledBitmap,
                                        matrix,
                                        null,
                                    )

                                    // Only after the file is written is the caller resumed with
                                    // true.
                                    saveFileToStorage(newBitmap, frontImage)
                                    c.resume(true) // Indicate completion
                                    } catch (e: Exception) {
                                        c.resumeWithException(e)
                                    }
                                }
                            }
                        }

                        // Logs the failure and passes Picasso's exception to the suspended caller.
                        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                            ElriDexLogger.error(TAG(), e) { "Failed to retrive frame." }
                            c.resumeWithException(e)
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        }
                    }.also { frameTarget = it },
                )
        } else {
            // Without an order or a selected frame it fails at once, before any image is
            // requested.
            c.resumeWithException(IllegalStateException("Missing frame"))
        }
    }

    /**
     * Gives the outer size of a framed front side: the front side dimensions plus the frame
     * padding. E.g. a 1000x1400 front with 100 padding on every side gives 1200x1600, followed by
     * the paddings in top, right, bottom, left order. Returns null when the order has no catalogue
     * item or frame.
     */
    val currentStampDimension: StampDimension?
        get() {
            val catalogueItem = orderModel.value?.catalogueItem ?: return null
            val frame = orderModel.value?.frame ?: return null

            val width = catalogueItem.frontsideDimensions.widthInPixels +
                (
                    frame.paddingLeft +
                        frame.paddingRight
                    )

            val height = catalogueItem.frontsideDimensions.heightInPixels +
                (
                    frame.paddingTop +
                        frame.paddingBottom
                    )

            return StampDimension(
                width,
                height,
                frame.paddingTop,
                frame.paddingRight,
                frame.paddingBottom,
                frame.paddingLeft,
            )
        }
}
