package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields are required non-null strings in JSON.
 */
@JsonClass(generateAdapter = true)
data class ApiRadioButton(
    val value: String,
    val title: String,
) : Serializable
