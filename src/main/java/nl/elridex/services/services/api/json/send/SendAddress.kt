/*
 * Holds one sender or recipient and converts between the app's models. Secondary constructors fill
 * it from a profile, a bare address or customer information, and toAddress turns it back into an
 * Address. Moshi reads and writes it through SendAddressJsonAdapter. From a profile, every address
 * field comes from primaryAddress, so a profile without one gives a name, email and phone with no
 * address, and companyName is never set that way. formatFullName ignores its Context.
 */
package nl.elridex.services.services.api.json.send

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.core.utils.StringUtils
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.v4.Address

/**
 * A sender or recipient of a send order as the address form fills it in; every field may be
 * missing. Serializable so it can travel in an Intent extra.
 */
@JsonClass(generateAdapter = true)
data class SendAddress(
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val email: String? = null,
    val postalCode: String? = null,
    val houseNumber: String? = null,
    val houseNumberSuffix: String? = null,
    val country: String? = null,
    val street: String? = null,
    val town: String? = null,
    val formatted: String? = null,
    val companyName: String? = null,
    val phoneNumber: String? = null,
) : Serializable {

    /**
     * The person from the profile at its primary address.
     */
    constructor(json: ProfileJson) : this(
        firstName = json.firstName,
        lastName = json.lastName,
        middleName = json.middleName,
        email = json.email,
        postalCode = json.primaryAddress?.postalCode,
        houseNumber = json.primaryAddress?.houseNumber,
        houseNumberSuffix = json.primaryAddress?.houseNumberSuffix,
        country = json.primaryAddress?.country,
        street = json.primaryAddress?.street,
        town = json.primaryAddress?.town,
        formatted = json.primaryAddress?.formatted,
        phoneNumber = json.phoneNumber,
    )

    /**
     * An address without a person.
     */
    constructor(address: Address) : this(
        postalCode = address.postalCode,
        houseNumber = address.houseNumber,
        houseNumberSuffix = address.houseNumberSuffix,
        country = address.country,
        street = address.street,
        town = address.town,
        formatted = address.formatted,
    )

    /**
     * Empty strings of the customer information stay empty strings.
     */
    constructor(customerInformation: CustomerInformation) : this(
        firstName = customerInformation.firstName,
        lastName = customerInformation.lastName,
        middleName = customerInformation.middleName,
        email = customerInformation.email,
        postalCode = customerInformation.postalCode,
        houseNumber = customerInformation.houseNumber,
        houseNumberSuffix = customerInformation.houseNumberSuffix,
        country = customerInformation.country,
        street = customerInformation.street,
        town = customerInformation.town,
        companyName = customerInformation.companyName,
    )

    /**
     * Compares against an instance with every field null, using data class equality, so any
     * non-null field, even a blank one, makes this true. An address built from customer
     * information full of empty strings therefore counts as not empty.
     */
    fun notEmpty(): Boolean = this != SendAddress()

    /**
     * Keeps only the address fields and sets id and houseNumberSuffixes to null. An Address passed
     * through the Address constructor and back loses both, and names, email, company and phone are
     * dropped.
     */
    fun toAddress(): Address = Address(
        id = null,
        street = street,
        houseNumber = houseNumber,
        houseNumberSuffix = houseNumberSuffix,
        postalCode = postalCode,
        town = town,
        country = country,
        formatted = formatted,
        houseNumberSuffixes = null,
    )

    /**
     * First, middle and last name joined by spaces, leaving out the missing ones.
     */
    @Suppress("UNUSED_PARAMETER")
    fun formatFullName(context: Context): String =
        StringUtils.joinValuesOmittingEmpty(" ", firstName, middleName, lastName)
}
