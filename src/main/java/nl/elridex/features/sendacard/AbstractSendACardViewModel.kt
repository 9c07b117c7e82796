/*
 * Keeps the in-progress send-a-card order for this flow's screens in step with OrderService.
 * createNewOrder and saveOrder write a SendACardOrderModel to the service and to orderModel, and
 * refreshOrderFromMemory reads it back. The dimension getters derive pixel sizes from that model's
 * catalogue item, so they need orderModel to hold a value first. The image helpers decode and
 * write card images under cacheDir on the IO dispatcher, downsampling on decode when a target size
 * is given.
 */
package nl.elridex.features.sendacard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import nl.elridex.app.ElriDexViewModel
import nl.elridex.features.order.OrderData
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.SendACardCustomerInformation
import nl.elridex.features.order.model.SendACardCustomerInformationState
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.view.ColorPickerChoice
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardType
import nl.tpp.mobile.android.features.R

@SuppressWarnings("TooManyFunctions")
abstract class AbstractSendACardViewModel(private val orderService: OrderService, private val cacheDir: File) : ElriDexViewModel() {

    val orderModel = MutableLiveData<SendACardOrderModel>()
    /**
     * These names are fixed inside cacheDir, so every order in this flow reuses and overwrites the
     * same image files.
     */
    val originalFrontImage = File(cacheDir, "front-original.jpg")
    val originalFrontImageLiveData = FileLiveData(originalFrontImage)
    val frontImage = File(cacheDir, "front.jpg")
    val messageImage = File(cacheDir, "message.jpg")
    val contentPreviewImage = File(cacheDir, "content.jpg")

    /**
     * The first entry is the default colour given to a new order by createNewOrder.
     */
    val availableColors = listOf(
        ColorPickerChoice("#66728a"),
        ColorPickerChoice("#000000"),
        ColorPickerChoice("#EA7B97"),
        ColorPickerChoice("#ed8c00"),
        ColorPickerChoice("#6268ab"),
        ColorPickerChoice("#008bc4"),
        ColorPickerChoice("#3440b6"),
        ColorPickerChoice("#001a73"),
        ColorPickerChoice("#009537"),
        ColorPickerChoice("#d70036"),
    )

    /**
     * Builds the order with one empty receiver, the first colour and the first frame; first()
     * throws if the catalogue item has no card frames.
     */
    fun createNewOrder(catalogueItem: SendACardCatalogueItem) {
        orderService.clearOrder(type = PurchaseFlow.SendACard)
        val sendACardModel = SendACardOrderModel(
            catalogueItem = catalogueItem,
            receivers = listOf(getEmptyReceiver()),
            selectedColor = availableColors.first(),
            frame = catalogueItem.cardFrames.first(),
        )
        // saveOrder below posts the same model again after storing it in the service.
        orderModel.postValue(sendACardModel)
        saveOrder(sendACardModel)
    }

    /**
     * A null model is ignored. postValue updates orderModel asynchronously, so the dimension
     * getters may still read the previous value right after this call.
     */
    fun saveOrder(sendACardOrderModel: SendACardOrderModel?) {
        sendACardOrderModel?.let {
            orderService.replaceOrderWith(OrderData.SendACard(it), type = PurchaseFlow.SendACard)
            orderModel.postValue(sendACardOrderModel)
        }
    }

    /**
     * A missing model or card type gives false.
     */
    fun isFoldedSendCardType(): Boolean = orderCardType == SendACardType.Folded

    fun getEditContentTitle(context: Context): String = if (orderCardType == SendACardType.Folded) {
        context.getString(R.string.send_a_card_edit_inside_title)
    } else {
        context.getString(R.string.send_a_card_edit_content_title)
    }

    val orderCardType: SendACardType? get() = orderModel.value?.catalogueItem?.cardType

    fun getContentWidth(): Int = orderModel.value?.catalogueItem?.backsideDimensions?.widthInPixels
        ?: throw IllegalStateException("Missing back side dimensions")

    /**
     * For a folded card with a back side 1000 pixels high, the content area is 500 pixels high.
     */
    fun getContentHeight(): Int = if (orderCardType == SendACardType.Folded) {
        // Folded send cards only use half of the image size for the content
        (orderModel.value?.catalogueItem?.backsideDimensions?.heightInPixels ?: throw IllegalStateException("Missing back side dimensions")) / 2
    } else {
        orderModel.value?.catalogueItem?.backsideDimensions?.heightInPixels ?: throw IllegalStateException("Missing back side dimensions")
    }

    fun geCardHeight(): Int = orderModel.value?.catalogueItem?.backsideDimensions?.heightInPixels ?: throw IllegalStateException("Missing back side dimensions")

    fun geCardWidth(): Int = orderModel.value?.catalogueItem?.backsideDimensions?.widthInPixels ?: throw IllegalStateException("Missing back side dimensions")

    /**
     * The inside preview of a folded card uses the front side dimensions, not the back side ones.
     */
    fun geFoldedCardInsideBottomHalfPreviewHeight(): Int = orderModel.value?.catalogueItem?.frontsideDimensions?.heightInPixels ?: throw IllegalStateException("Missing front side dimensions")

    fun geFoldedCardInsideBottomHalfPreviewWidth(): Int = orderModel.value?.catalogueItem?.frontsideDimensions?.widthInPixels ?: throw IllegalStateException("Missing front side dimensions")

    /**
     * Sets the value synchronously, so LiveData requires this to run on the main thread. If the
     * stored order is not a SendACard order, the safe cast gives null and orderModel is cleared.
     */
    open fun refreshOrderFromMemory() {
        val mapOfOrders = orderService.getOrdersByFlow(PurchaseFlow.SendACard)
        val sendACardOrder = mapOfOrders as? OrderData.SendACard
        val sendACardModel = sendACardOrder?.sendACardOrderModel
        orderModel.value = sendACardModel
    }

    fun getEmptyReceiver(state: SendACardCustomerInformationState = SendACardCustomerInformationState.Default) = SendACardCustomerInformation(CustomerInformation(), state)

    @SuppressWarnings("MagicNumber")
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Needs options already filled by a bounds-only decode; otherwise outHeight and outWidth
        // are not set.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Example: a 4000x3000 image with a 1000x1000 request gives halves of 2000 and 1500;
        // factor 1 passes, so it becomes 2; at 2, 1500/2 = 750 is below 1000, so 2 is returned and
        // the image decodes at 2000x1500.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Returns null when the file is missing. If only one of width or height is given, the image
     * decodes at full size.
     */
    suspend fun getBitmapFromFile(file: File, width: Int? = null, height: Int? = null) = withContext(ElriDexDispatchers.IO) {
        if (file.exists()) {
            val options = BitmapFactory.Options()

            if (width != null && height != null) {
                // This first decode returns no bitmap; it only fills outWidth and outHeight for
                // the sample-size calculation.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)
                options.inSampleSize = calculateInSampleSize(options, width, height)
                options.inJustDecodeBounds = false
            }

            BitmapFactory.decodeFile(file.absolutePath, options)
        } else {
            null
        }
    }

    suspend fun saveFileToStorage(bitmap: Bitmap?, file: File) = withContext(ElriDexDispatchers.IO) {
        if (!file.exists()) {
            file.createNewFile()
        }
        // FileOutputStream truncates the file, so a null bitmap leaves an empty file. JPEG quality
        // 100 keeps the most detail at the cost of file size.
        val out = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
    }
}
