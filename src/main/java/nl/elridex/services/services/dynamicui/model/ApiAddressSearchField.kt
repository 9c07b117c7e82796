package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A field for searching an address.
 *
 * @property icon The icon to show in the address search field.
 * @property placeholder The placeholder text to show in the address search field.
 */
@JsonClass(generateAdapter = true)
data class ApiAddressSearchField(
    val icon: ApiIcon,
    val placeholder: String,
) : Serializable
