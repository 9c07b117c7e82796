/*
 * Models copy content as a closed set: plain text, or one shared unknown value that stands in for
 * types the adapter cannot match.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiCopyContent : Serializable {

    object ApiUnknownCopyContent : ApiCopyContent()

    @JsonClass(generateAdapter = true)
    data class ApiTextCopyContent(
        val text: String,
    ) : ApiCopyContent()
}
