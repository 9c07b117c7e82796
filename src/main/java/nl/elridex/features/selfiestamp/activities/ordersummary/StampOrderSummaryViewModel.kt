/*
 * Holds the order under review and its stamp type, and starts loading the positioned selfie image
 * as soon as it is constructed. The result is published through positionedImageRequestStatus,
 * which the activity observes.
 */
package nl.elridex.features.selfiestamp.activities.ordersummary

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.services.services.api.json.selfiestamp.models.SimpleStampType
import nl.elridex.services.services.selfiestamp.SelfieStampService
import retrofit2.Response

class StampOrderSummaryViewModel(
    private val selfieStampService: SelfieStampService,
    val selectedOrder: SelectedOrder
) : ElriDexViewModel() {
    val stampType: SimpleStampType = selectedOrder.selectedStampType
    val positionedImageRequestStatus = MutableLiveData<RequestStatus<Bitmap>>()

    init {
        // Starting the load here runs it once per view model instance. Because LiveData keeps the
        // last value, an observer that attaches later still receives the result.
        retrievePositionedImage()
    }

    fun retrievePositionedImage() {
        launch {
            launchSimpleRequest(positionedImageRequestStatus) {
                val image = selfieStampService.getFileFromStorage(FileName.positionedSelfieImage.fileName)
                // The stored image is wrapped in a successful Retrofit Response to serve as the
                // request block's result.
                Response.success(image)
            }
        }
    }
}
