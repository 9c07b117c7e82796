/*
 * Drives bank selection for a stamp order by running two service calls and publishing their
 * progress through LiveData. getBankOptions asks for payment methods for the selected stamp type
 * and quantity, and posts them to bankOptionsRequestStatus. submit builds an order with the chosen
 * bank, sends it with two image files from app storage, and posts the order paired with the
 * service result to openBankRequestStatus.
 */
package nl.elridex.features.selfiestamp.activities.idealbankselection

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.io.File

import kotlin.Pair

import kotlinx.coroutines.launch

import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.externalproduct.BankOption
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.services.services.selfiestamp.SelfieStampService
import nl.elridex.services.services.selfiestamp.models.CreateOrderResult
import nl.elridex.services.services.selfiestamp.models.Order

class BankOptionsSelectionViewModel(
    val context: Context,
    val selfieStampService: SelfieStampService,
    val selectedOrder: SelectedOrder
) : ElriDexViewModel() {

    val bankOptionsRequestStatus: MutableLiveData<RequestStatus<List<PaymentMethodType>>> =
        MutableLiveData()
    val openBankRequestStatus: MutableLiveData<RequestStatus<Pair<Order, CreateOrderResult>>> =
        MutableLiveData()

    fun getBankOptions() {
        launch {
            launchSimpleRequest(bankOptionsRequestStatus) {
                selfieStampService.getBankOptions(
                    PaymentMethodsRequest(
                        selectedOrder.selectedStampType.catalogueName,
                        selectedOrder.selectedStampType.unitOfMeasurement.productCode,
                        selectedOrder.quantity
                    )
                )
            }
        }
    }

    fun submit(bank: BankOption) {
        launch {
            launchSimpleRequest(openBankRequestStatus) {
                // Both images are looked up by fixed names in the app's private files directory;
                // File only builds the paths and reads nothing here.
                val cameraFile = File(context.filesDir, FileName.originalSelfieImage.fileName)
                val selfieStampFile =
                    File(context.filesDir, FileName.positionedSelfieImage.fileName)
                // copy leaves selectedOrder unchanged and sets bankOption only on the order being
                // sent, so a later submit with another bank starts from the same base.
                val order = Order(selectedOrder.copy(bankOption = bank))
                // Pair the sent order with the service's result for the observer
                selfieStampService.sendOrder(
                    order,
                    cameraFile,
                    selfieStampFile
                ).map { response -> order to response }
            }
        }
    }
}
