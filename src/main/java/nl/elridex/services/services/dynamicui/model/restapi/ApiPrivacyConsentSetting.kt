/*
 * Four optional consent flags that Moshi maps, where null means no value was given.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPrivacyConsentSetting(
    val analytics: Boolean?,
    val advertisements: Boolean?,
    val promotions: Boolean?,
    val functional: Boolean?,
) : Serializable
