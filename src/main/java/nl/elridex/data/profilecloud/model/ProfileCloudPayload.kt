/*
 * Wraps one ProfileCloudData under a JSON field named data.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileCloudPayload(
        val data: ProfileCloudData
) : Serializable
