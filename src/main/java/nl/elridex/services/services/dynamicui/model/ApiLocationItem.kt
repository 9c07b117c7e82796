/*
 * One location entry, with every field required and no defaults, using a generated Moshi adapter
 * and Java serialization.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocationItem(
    val icon: ApiIcon,
    val title: String,
    val description: String,
    val action: ApiAction,
    val contentDescription: ContentDescription,
) : Serializable
