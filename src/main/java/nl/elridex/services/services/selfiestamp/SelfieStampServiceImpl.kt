/*
 * Implements the selfie-stamp service by passing network calls to the injected API service and
 * adapting their results, and keeps bitmaps in the app's private file storage. Order submission
 * turns an Order into multipart parts: each text or number field becomes a form-data body, and
 * both images become JPEG file parts. Payment status results are mapped from the selfie-stamp
 * status enum to the shared payment status enum. The storage methods all work by file name under
 * context.filesDir, which is the directory openFileInput and openFileOutput use, so a bitmap saved
 * under a name can be read back with that same name.
 */
package nl.elridex.services.services.selfiestamp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.map
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.PaymentStatus
import nl.elridex.services.services.api.json.selfiestamp.models.StampType
import nl.elridex.services.services.selfiestamp.models.CreateOrderResult
import nl.elridex.services.services.selfiestamp.models.Order

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class SelfieStampServiceImpl(
    private val context: Context,
    val apiService: SelfieStampApiService,
) : SelfieStampService {

    override suspend fun getStamps(): Response<List<StampType>> {
        return apiService.getStampTypes()
            .map {
                // Keeps only the stamp type list nested under the response's standard section.
                it.standard.stampTypes
            }
    }

    override suspend fun sendOrder(
        order: Order,
        originalImage: File,
        editedImage: File,
    ): Response<CreateOrderResult> =
        with(order) {
            // The middle name is joined onto the last name because the request has no middle name
            // field; for example "van" and "Dijk" give "van Dijk", and an empty middle name leaves
            // the last name unchanged.
            val lastNameFull = if (middleName.isNotEmpty()) "$middleName $lastName" else lastName
            apiService.createOrder(
                catalogueName = requestBody(catalogueName),
                productCode = requestBody(productCode),
                quantity = requestBody(quantity.toString()),
                personalMessage = requestBody(personalMessage),
                sourceImage = requestImage(originalImage, "sourceImage"),
                editedImage = requestImage(editedImage, "editedImage"),
                rotation = requestBody(rotation.toString()),
                zoom = requestBody(zoom.toString()),
                topPosition = requestBody(cropRectTop.toString()),
                leftPosition = requestBody(cropRectLeft.toString()),
                email = requestBody(email),
                firstName = requestBody(firstName),
                lastName = requestBody(lastNameFull),
                phoneNumber = requestBody(phoneNumber),
                street = requestBody(street),
                houseNumber = requestBody(houseNumber.toString()),
                houseNumberSuffix = requestBody(houseNumberSuffix),
                postalCode = requestBody(postalCode),
                town = requestBody(town),
                country = requestBody(country),
                paymentMethod = requestBody(paymentMethod),
                paymentBrand = requestBody(paymentBrand),
            )
        }

    override suspend fun getBankOptions(request: PaymentMethodsRequest): Response<List<PaymentMethodType>> =
        apiService.getBankOptions(request = request)

    override suspend fun getPaymentStatus(orderId: String): Response<SelfieStampPaymentStatusContainer> =
        apiService.getSelfieStampPaymentStatus(orderId = orderId).map { result ->
            SelfieStampPaymentStatusContainer(
                paymentStatus = when (result.status) {
                    // Pending is reported as Unknown, so callers cannot tell a pending payment
                    // from an unknown one.
                    PaymentStatus.Unknown -> nl.elridex.services.services.api.json.payment.PaymentStatus.Unknown
                    PaymentStatus.Pending -> nl.elridex.services.services.api.json.payment.PaymentStatus.Unknown
                    PaymentStatus.Success -> nl.elridex.services.services.api.json.payment.PaymentStatus.Paid
                    PaymentStatus.Failed -> nl.elridex.services.services.api.json.payment.PaymentStatus.Refused
                },
            )
        }

    /**
     * Every text field is sent with the multipart/form-data content type.
     */
    private fun requestBody(value: String) =
        value.toRequestBody(contentType = "multipart/form-data".toMediaType())

    private fun requestImage(file: File, key: String): MultipartBody.Part {
        val fileRequestBody = file.asRequestBody(contentType = "image/jpeg".toMediaType())
        // The key names the form part and the file's own name is sent as the filename; the type is
        // always image/jpeg, whatever the file holds.
        return MultipartBody.Part.createFormData(key, file.name, fileRequestBody)
    }

    override suspend fun getFileFromStorage(fileName: String): Bitmap? {
        // Checking first makes a missing file return null instead of openFileInput throwing
        // FileNotFoundException.
        return if (File(context.filesDir, fileName).exists()) {
            val stream = context.openFileInput(fileName)
            // decodeStream returns null if the bytes cannot be decoded, so null can also mean an
            // unreadable file.
            val bmp = BitmapFactory.decodeStream(stream)
            stream.close()
            bmp
        } else {
            null
        }
    }

    override suspend fun saveFileToStorage(bitmap: Bitmap, fileName: FileName) {
        try {
            val stream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting, and the whole encoded image is held in
            // memory before it is written.
            @Suppress("MagicNumber")
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // MODE_PRIVATE replaces any existing file with the same name.
            val fos: FileOutputStream = context.openFileOutput(fileName.fileName, Context.MODE_PRIVATE)
            fos.write(stream.toByteArray())
            fos.close()
        } catch (e: Exception) {
            // Failures are only logged, so the caller cannot tell whether the file was saved.
            ElriDexLogger.error(TAG(), e) { "Error during saving file" }
        }
    }

    override suspend fun deleteFileFromStorage(fileName: FileName) {
        val file = File(context.filesDir, fileName.fileName)
        if (file.exists()) {
            // delete reports failure by returning false; neither a failed delete nor a missing
            // file throws, and both are only logged.
            val res = file.delete()
            if (!res) {
                ElriDexLogger.info(TAG()) { "could not delete ${file.absoluteFile}" }
            }
        } else {
            ElriDexLogger.debug(TAG()) { "file to delete not found ${file.absoluteFile}" }
        }
    }
}
