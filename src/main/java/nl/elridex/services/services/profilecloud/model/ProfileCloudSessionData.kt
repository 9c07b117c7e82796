/*
 * Models a JSON object that nests a visitor object holding one login flag, and both levels are
 * Serializable.
 */
package nl.elridex.services.services.profilecloud.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileCloudSessionData(
    val visitor: ProfileCloudSessionData.Visitor,
) : Serializable {

    @JsonClass(generateAdapter = true)
    data class Visitor(
        val is_logged_in: Boolean,
    ) : Serializable
}
