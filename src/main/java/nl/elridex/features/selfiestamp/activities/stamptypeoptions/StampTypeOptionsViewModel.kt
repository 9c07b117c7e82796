/*
 * Backs a screen where the user picks how many stamps to order of an already selected stamp type.
 * The quantity LiveData drives the derived total price and discount. Creation seeds the quantity
 * from the order and starts two requests, one for the customer profile and one for the positioned
 * selfie image. getSelectedOrderInfo returns a copy of the order with the current profile data and
 * quantity.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeoptions

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.services.services.api.json.selfiestamp.models.SimpleStampType
import nl.elridex.services.services.selfiestamp.SelfieStampService
import nl.elridex.services.services.user.UserService
import retrofit2.Response

class StampTypeOptionsViewModel(
    private val selfieStampService: SelfieStampService,
    private val userService: UserService,
    private val selectedOrder: SelectedOrder
) : ElriDexViewModel() {
    val stampType: SimpleStampType = selectedOrder.selectedStampType
    val customerInformation = MutableLiveData<RequestStatus<CustomerInformation>>()
    val userIsLoggedIn = MutableLiveData<Boolean>()

    val quantity = MutableLiveData<Int>()
    val totalPrice = quantity.map { stampType.getTotalPrice(it) }
    /**
     * Discount is the saving against the single-unit price, times the quantity: a unit price of
     * 2.00 at quantity 1 and 1.50 at quantity 10 gives (2.00 - 1.50) * 10 = 5.00.
     */
    val discount = quantity.map {
        val noDiscount = stampType.getStampUnitPrice(1)
        val discount = stampType.getStampUnitPrice(it)
        (noDiscount - discount) * it
    }
    val positionedImageRequestStatus = MutableLiveData<RequestStatus<Bitmap>>()

    init {
        quantity.value = selectedOrder.quantity
        // The first load runs without a Context; login repeats the same request with one.
        getProfile(context = null)
        retrievePositionedImage()
    }

    fun getProfile(context: Context?) {
        launch {
            launchSimpleRequest(customerInformation) {
                userService.getProfile(context, false)
                    .map {
                        // Posted from inside the result mapping; no shown code ever posts false.
                        userIsLoggedIn.postValue(true)
                        CustomerInformation(it)
                    }
            }
        }
    }

    /**
     * If the profile has not loaded, an empty CustomerInformation takes its place.
     */
    fun getSelectedOrderInfo() : SelectedOrder = selectedOrder.copy(
        customerInformation = customerInformation.value?.data ?: CustomerInformation(),
        quantity = this.quantity.value ?: 0 //if somehow the quantity is not filled in use 0
    )

    fun login(context: Context) {
        getProfile(context)
    }

    fun retrievePositionedImage() {
        launch {
            launchSimpleRequest(positionedImageRequestStatus) {
                // The storage read is wrapped in a successful Retrofit Response so it fits
                // launchSimpleRequest.
                Response.success(selfieStampService.getFileFromStorage(FileName.positionedSelfieImage.fileName))
            }
        }
    }

    fun setQuantity(number: Int) {
        // postValue works from any thread but applies later, so totalPrice and discount update
        // after it lands.
        quantity.postValue(number)
    }
}
