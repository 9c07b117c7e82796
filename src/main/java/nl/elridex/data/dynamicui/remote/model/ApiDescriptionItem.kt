package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A term with its description.
 * @property term The term
 * @property description The term description.
 */
@JsonClass(generateAdapter = true)
public data class ApiDescriptionItem(
    val term: String,
    val description: String,
) : Serializable
