/*
 * Turns a format and text into a barcode bitmap with BarcodeUtils and publishes the result through
 * barcodeRequestStatus, which ShowBarcodeFragment collects.
 */
package nl.elridex.app.fragment.barcode

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.utils.BarcodeUtils
import retrofit2.Response

/**
 * ViewModel for [ShowBarcodeFragment].
 */
class ShowBarcodeViewModel : ElriDexViewModel() {
    val barcodeRequestStatus: MutableLiveData<RequestStatus<Bitmap>> = MutableLiveData()

    fun generateBarcode(format: ShowBarcodeFragment.SupportedFormats, data: String) {
        launch {
            launchSimpleRequest(barcodeRequestStatus) {
                val bitmap = when (format) {
                    // QR codes are square at 1000 by 1000; Code 128 gets one size argument of
                    // 1000.
                    ShowBarcodeFragment.SupportedFormats.QR_CODE -> BarcodeUtils.createQrCodeBitmap(data, 1000, 1000)
                    ShowBarcodeFragment.SupportedFormats.CODE_128 -> BarcodeUtils.createCode128Bitmap(data, 1000)
                }
                // Wraps the local bitmap in a successful Retrofit response, the form this
                // launchSimpleRequest block returns.
                Response.success(bitmap)
            }
        }
    }
}
