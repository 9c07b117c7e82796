/*
 * Turns a barcode string into a Code 128 bitmap for the print screen. The bitmap is wrapped in a
 * successful Response so that launchSimpleRequest publishes its statuses through
 * barcodeRequestStatus, which PrintInRetailActivity observes.
 */
package nl.elridex.features.print

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.utils.BarcodeUtils
import retrofit2.Response

class PrintInRetailViewModel: ElriDexViewModel() {

    val barcodeRequestStatus: MutableLiveData<RequestStatus<Bitmap>> =
        MutableLiveData()

    fun generateBarcode(data: String) {
        launch {
            launchSimpleRequest(barcodeRequestStatus, request = {
                Response.success(BarcodeUtils.createCode128Bitmap(data, 1000))
            })
        }
    }
}
