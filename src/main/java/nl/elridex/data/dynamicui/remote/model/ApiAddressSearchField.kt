/*
 * Holds an address search field's icon and placeholder text, read from JSON.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiAddressSearchField(
    val icon: ApiIcon,
    val placeholder: String,
) : Serializable
