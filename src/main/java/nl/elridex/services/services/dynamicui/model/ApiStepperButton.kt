/*
 * A data model for a button with a required title and icon.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiStepperButton(
    val title: String,
    val icon: ApiIcon,
) : Serializable
