/*
 * Loads, rotates, downsizes and stores the selfie image for a stamp order, publishing the current
 * bitmap as a request status. Each change to rotation reloads the stored original and rotates it
 * by that angle. Picking a new image scales it down, saves it as the original and publishes it.
 * The positioned result is saved under its own file name.
 */
package nl.elridex.features.selfiestamp.activities.stampeditactivity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.imagepicker.ImagePickerUtils
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.services.services.api.json.selfiestamp.models.SimpleStampType
import nl.elridex.services.services.selfiestamp.SelfieStampService
import retrofit2.Response

class StampEditViewModel(
    private val context: Context,
    private val selfieStampService: SelfieStampService,
    val selectedOrder: SelectedOrder,
) : ElriDexViewModel() {
    private companion object {
        /**
         * Upper bound in pixels for the longer side of a picked image.
         */
        const val MAX_IMAGE_SIZE = 2048
    }

    val originalBitmap: MediatorLiveData<RequestStatus<Bitmap>> = MediatorLiveData()
    val rotation = MutableLiveData<Float>()
    val stampType: SimpleStampType = selectedOrder.selectedStampType

    init {
        // Set before addSource, so the saved angle is the first value delivered once
        // originalBitmap is observed, triggering the first load.
        rotation.value = selectedOrder.stampCropImageOptions.rotation
        originalBitmap.addSource(rotation) {
            retrieveOriginalBitmapFromStorage()
        }
    }

    fun deleteOriginalImage() {
        launch {
            selfieStampService.deleteFileFromStorage(FileName.originalSelfieImage)
            retrieveOriginalBitmapFromStorage()
        }
    }

    fun limitMaxBitmapSize(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        if (bitmap.width > MAX_IMAGE_SIZE || bitmap.height > MAX_IMAGE_SIZE) {
            // Uses the longer side so the aspect ratio is kept, e.g. 4096x3072 gives 0.5 and a
            // 2048x1536 result.
            val scale = MAX_IMAGE_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height).toFloat()
            ElriDexLogger.info(TAG()) { "scaling image down to: $scale" }
            matrix.postScale(scale, scale)
        }
        // Smaller images get an identity matrix; filtering smooths the scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun resetRotation() {
        // The source registered in init reloads the bitmap at 0 degrees.
        rotation.postValue(0f)
    }

    fun retrieveOriginalBitmapFromStorage() {
        launch {
            launchSimpleRequest(originalBitmap) {
                // A missing file yields a successful response with a null body, not an error.
                selfieStampService.getFileFromStorage(FileName.originalSelfieImage.fileName)
                    ?.let {
                        // The angle is applied to the stored original on every load, never to the
                        // last result, so it is absolute.
                        Matrix()
                            .apply { postRotate(rotation.value ?: 0f) }
                            .let { matrix ->
                                Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                            }
                    }
                    .let { Response.success(it) }
            }
        }
    }

    fun rotate() {
        // A quarter turn per call, e.g. 0, -90, -180.
        rotation.postValue((rotation.value ?: 0f) - 90)
    }

    fun saveOriginalImage(fileUri: Uri) {
        launch {
            launchSimpleRequest(originalBitmap) {
                // If the URI can't be decoded, nothing is saved and the result is success with
                // null.
                ImagePickerUtils().getBitmapFromUri(context, fileUri)?.let {
                    limitMaxBitmapSize(it)
                }?.also {
                    selfieStampService.saveFileToStorage(it, FileName.originalSelfieImage)
                }.let { Response.success(it) }
            }
        }
    }

    fun savePositionedImage(positionedBitmap: Bitmap) =
        launch {
            selfieStampService.saveFileToStorage(positionedBitmap, FileName.positionedSelfieImage)
        }
}
