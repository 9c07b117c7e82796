package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Represents the base event data for ProfileCloud.
 *
 * @param profile_id [String] Identifies the profile with this session
 * @param session_id [String] Identifies the current session
 * @param source [String] Default value; app
 * @param event_name [String]? Event that is executed.
 * @param attribute_data [ProfileCloudAttributeData]? Contains attribute data for the event
 * @param session_data [ProfileCloudSessionData]? Contains data of current session.
 * @param created_at [Long] Time when the data was created
 */
@JsonClass(generateAdapter = true)
data class ProfileCloudData(
        val profile_id: String,
        val session_id: String,
        val source: String = "app",
        val event_name: String? = null,
        val event_data: Map<String, String>? = null,
        val attribute_data: ProfileCloudAttributeData? = null,
        val session_data: ProfileCloudSessionData? = null,
        val created_at: Long,
) : Serializable
