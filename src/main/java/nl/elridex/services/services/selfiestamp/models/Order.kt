/*
 * Holds one stamp order (product, quantity, payment choice, customer address and image crop
 * settings) as a Moshi-serializable and java.io.Serializable value. It is built either directly,
 * where every constructor field has a default, or from a SelectedOrder through the secondary
 * constructor, which flattens that object's nested stamp type, customer information and crop
 * options into flat fields.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder

@JsonClass(generateAdapter = true)
data class Order(
    val catalogueName: String = "",
    val productCode: String = "",
    val quantity: Int = 1,
    val paymentBrand: String = "",
    val email: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val houseNumber: Int? = null,
    val houseNumberSuffix: String = "",
    val postalCode: String = "",
    val street: String = "",
    val town: String = "",
    val country: String = "",
    val rotation: Float = 0f,
    val zoom: Float = 0f,
    val cropRectTop: Int = 0,
    val cropRectLeft: Int = 0,
) : Serializable {
    // Fixed values, not set through the constructor and not part of equals/hashCode/toString.
    val personalMessage = " "
    val phoneNumber = "0000000000"
    /**
     * Constant for every order, while paymentBrand varies per order with the chosen bank option.
     */
    val paymentMethod = "IDEAL"

    /**
     * Throws NullPointerException if bankOption is null and NumberFormatException if houseNumber
     * is not an integer string (e.g. "12" gives 12, "12a" throws), while a null middleName or
     * houseNumberSuffix becomes "".
     */
    constructor(
        viewModel: SelectedOrder
    ) : this(
        productCode  = viewModel.selectedStampType.unitOfMeasurement.productCode,
        catalogueName = viewModel.selectedStampType.catalogueName,
        quantity = viewModel.quantity,
        paymentBrand = viewModel.bankOption!!.code,
        email = viewModel.customerInformation.email,
        firstName = viewModel.customerInformation.firstName,
        middleName = viewModel.customerInformation.middleName ?: "",
        lastName = viewModel.customerInformation.lastName,
        houseNumber = viewModel.customerInformation.houseNumber.toInt(),
        houseNumberSuffix = viewModel.customerInformation.houseNumberSuffix ?: "",
        postalCode = viewModel.customerInformation.postalCode,
        street = viewModel.customerInformation.street,
        town = viewModel.customerInformation.town,
        country = viewModel.customerInformation.country,
        rotation = viewModel.stampCropImageOptions.rotation,
        zoom =  viewModel.stampCropImageOptions.zoom,
        cropRectTop =  viewModel.stampCropImageOptions.cropRectTop,
        cropRectLeft =  viewModel.stampCropImageOptions.cropRectLeft
    )
}
