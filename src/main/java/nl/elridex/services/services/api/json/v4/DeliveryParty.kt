package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass

/**
 * Delivery party
 *
 * @param deliveryLocationId
 * @param type
 * @param companyName
 * @param departmentName
 * @param lastName
 * @param middleName
 * @param firstName
 * @param address
 * @param fullName
 * @param email
 * @param formatted
 * @param header
 */
@JsonClass(generateAdapter = true)
class DeliveryParty(
    val deliveryLocationId: String?,
    type: PartyType?,
    companyName: String?,
    departmentName: String?,
    lastName: String?,
    middleName: String?,
    firstName: String?,
    address: Address?,
    fullName: String?,
    email: String?,
    formatted: String?,
    val header: String?,
) : Party(
        type = type,
        companyName = companyName,
        departmentName = departmentName,
        lastName = lastName,
        middleName = middleName,
        firstName = firstName,
        address = address,
        fullName = fullName,
        email = email,
        formatted = formatted,
    )
