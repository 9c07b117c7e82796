/*
 * Models copy content as a sealed type: either a text variant carrying a string, or a singleton
 * used for unrecognised kinds.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiCopyContent : Serializable {
    @JsonClass(generateAdapter = true)
    data class ApiTextCopyContent(
        val text: String,
    ) : ApiCopyContent()
    object ApiUnknownCopyContent : ApiCopyContent()
}
