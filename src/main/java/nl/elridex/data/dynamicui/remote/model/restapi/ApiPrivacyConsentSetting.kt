/*
 * Four optional consent flags, each nullable so an unset flag differs from false.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPrivacyConsentSetting(
    val analytics: Boolean?,
    val advertisements: Boolean?,
    val promotions: Boolean?,
    val functional: Boolean?,
) : Serializable
