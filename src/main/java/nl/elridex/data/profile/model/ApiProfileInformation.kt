package nl.elridex.data.profile.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates ApiProfileInformationJsonAdapter from this annotation.
 */
@JsonClass(generateAdapter = true)
/**
 * Hashed account and email information of the user.
 */
data class ApiProfileInformation(
    val accountHash: String?,
    val emailHash: String?,
) : Serializable
