package nl.elridex.services.services.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One receiver of a Send-a-Card order; a missing house number addition is sent as an empty string.
 */
@JsonClass(generateAdapter = true)
data class ReceiverRequestBody(
    val recipientFirstName: String,
    val recipientName: String,
    val recipientStreet: String,
    val recipientHouseNumber: String,
    val recipientHouseNumberAddition: String,
    val recipientPostalCode: String,
    val recipientTown: String,
    val recipientCountry: String,
    val recipientCompanyName: String,
) : Serializable
