package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 *
 * @param[type] The type of party.
 * @param[companyName] Name of the company for a company address.
 * @param[departmentName] Name of the department of a company for a company address.
 * @param[lastName] Last name for a person address.
 * @param[middleName] Middle name for a person address.
 * @param[firstName] First name for a person address.
 * @param[address] Address of the party.
 * @param[fullName] The full name of the party.
 * @param[email] Email of the party.
 * @param[formatted] Formatted representation of the party.
 */
@JsonClass(generateAdapter = true)
public open class Party(
    public val type: PartyType?,
    public val companyName: String?,
    public val departmentName: String?,
    public val lastName: String?,
    public val middleName: String?,
    public val firstName: String?,
    public val address: Address?,
    public val fullName: String?,
    public val email: String?,
    public val formatted: String?,
) : Serializable
