/*
 * Declares the stamp operations that callers use: sending orders with image files, listing stamps,
 * bank options and payment status. It also covers saving, loading and deleting bitmaps in storage
 * by file name.
 */
package nl.elridex.services.services.selfiestamp

import android.graphics.Bitmap
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.StampType
import nl.elridex.services.services.selfiestamp.models.CreateOrderResult
import nl.elridex.services.services.selfiestamp.models.Order
import retrofit2.Response
import java.io.File
import java.io.IOException

interface SelfieStampService {

    @Suppress("LongParameterList")
    suspend fun sendOrder(
        order: Order,
        originalImage: File,
        editedImage: File,
    ): Response<CreateOrderResult>

    suspend fun getStamps(): Response<List<StampType>>

    suspend fun saveFileToStorage(
        bitmap: Bitmap,
        fileName: FileName,
    )

    suspend fun deleteFileFromStorage(fileName: FileName)

    /**
     * Returns the status wrapped in SelfieStampPaymentStatusContainer rather than as a raw
     * PaymentResult.
     */
    suspend fun getPaymentStatus(orderId: String): Response<SelfieStampPaymentStatusContainer>

    /**
     * Takes a plain String name, while saving and deleting take a FileName. It may return null and
     * may throw IOException.
     */
    @Throws(IOException::class)
    suspend fun getFileFromStorage(fileName: String): Bitmap?

    suspend fun getBankOptions(request: PaymentMethodsRequest): Response<List<PaymentMethodType>>
}
