/*
 * Holds one country's catalogue data, which is serialised through its Moshi-generated adapter.
 * Equality rests on isoCode alone, while sorting uses the country name, so two entries with the
 * same name compare as 0 yet stay unequal.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.send.CatalogueRegionCode
import nl.elridex.services.services.send.CatalogueType

@JsonClass(generateAdapter = true)
public data class CountryJson(
    val isoCode: String = NL,
    val country: String,
    val postalCodeHint: String?,
    val postalCodeMatchChars: Int = 0,
    val rank: Int? = 0,
    val regionCodes: Map<CatalogueType, CatalogueRegionCode>,
    val needsCustomsForm: Boolean,
) : Serializable, Comparable<CountryJson> {
    /**
     * Compares only isoCode and requires exactly the same class, which matches hashCode below; all
     * other fields are ignored.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || CountryJson::class.java != other.javaClass -> false
        else -> isoCode == (other as CountryJson).isoCode
    }

    /**
     * The check is case-sensitive, so only the exact string NL counts as national.
     */
    val isNational
        get() = isoCode.contentEquals(NL)

    override fun hashCode(): Int = isoCode.hashCode()

    override fun compareTo(other: CountryJson): Int = country.compareTo(other.country)

    companion object {
        val NL = "NL"

        // Rank is not set here, so it takes its default of 0.
        val defaultInstance =
            CountryJson(
                isoCode = "NL",
                country = "Nederland",
                postalCodeHint = "1000 AA",
                postalCodeMatchChars = 6,
                regionCodes = mapOf(
                    CatalogueType.letters to CatalogueRegionCode.DOM,
                    CatalogueType.parcels to CatalogueRegionCode.DOM,
                    CatalogueType.letterStampCode to CatalogueRegionCode.DOM,
                ),
                needsCustomsForm = false
            )
    }
}
