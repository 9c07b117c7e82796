/*
 * Holds one address reply as parsed by Moshi: identifier, timestamp, read flag, person and
 * address. It can convert itself into a SendAddress for sending back.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.send.SendAddress
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class AddressReply(
    val identifier: String,
    val date: OffsetDateTime,
    val isRead: Boolean,
    val person: AddressReplyPerson,
    val address: AddressReplyAddress,
) {
    /**
     * Name and email come from person and the postal fields from address, while companyName and
     * phoneNumber are always empty strings.
     */
    fun sendAddress(): SendAddress = SendAddress(
        firstName = person.firstName,
        lastName = person.lastName,
        middleName = person.middleName,
        email = person.email,
        postalCode = address.postalCode,
        houseNumber = address.houseNumber,
        houseNumberSuffix = address.houseNumberSuffix,
        country = address.country,
        street = address.street,
        town = address.town,
        companyName = "",
        phoneNumber = "",
    )
}
