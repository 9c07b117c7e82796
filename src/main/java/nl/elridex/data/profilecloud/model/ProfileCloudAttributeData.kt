/*
 * Models a JSON payload of two nested Serializable objects, visitor details and technology
 * details, which the matching Moshi adapters read and write. When those fields are absent from the
 * JSON, defaults fill source with "app" and device_os with DEVICE_OS.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileCloudAttributeData(
    val visitor: Visitor,
    val technology: Technology,
) : Serializable {
    @JsonClass(generateAdapter = true)
    data class Visitor(
        val ac_id: String?,
        val adobe_id_athena: String?,
        val em_id: String?,
        val permissions: Map<String, Any>,
        val source: String = "app",
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class Technology(
        val device_os: String = DEVICE_OS,
        val app_language: String,
        val app_version: String,
    ) : Serializable {
        companion object {
            const val DEVICE_OS = "android"
        }
    }

    /**
     * Technology.app_language is typed as String, not as this enum; abbreviation holds the text
     * form, "nl" for NL.
     */
    @JsonClass(generateAdapter = false)
    enum class AppLanguage(val abbreviation: String) {
        NL("nl")
    }
}
