/*
 * Holds a radio option's value and title; Moshi generates its JSON adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiRadioButton(
    val value: String,
    val title: String,
) : Serializable
