/*
 * Serializable status model holding an optional plain title plus optional body and short
 * FormattedString values.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.moshi.FormattedString

@JsonClass(generateAdapter = true)
data class FormattedStatus(
    val title: String?,
    val body: FormattedString?,
    val short: FormattedString?,
) : Serializable
