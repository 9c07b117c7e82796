/*
 * A thumbnail with a frame size and the id of its input; both are required.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiThumbnail(
    val size: ApiFrameSize,
    val inputId: String,
) : Serializable
