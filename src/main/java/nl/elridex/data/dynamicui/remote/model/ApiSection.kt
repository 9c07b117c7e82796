/*
 * Models the sections of a remotely supplied dynamic UI as a sealed hierarchy, so any section is
 * one of a fixed set of variants: error, grid, list, timeline or unknown. Every variant exposes an
 * id plus an optional header, footer and style, and adds its own content fields. Moshi code
 * generation is requested for each class, and Serializable lets instances travel wherever Java
 * serialization is used.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiSection : Serializable {
    abstract val id: String
    abstract val header: ApiSectionHeader?
    abstract val footer: ApiSectionFooter?
    abstract val style: ApiSectionStyle?

    @JsonClass(generateAdapter = true)
    data class ApiErrorSection(
        override val id: String,
        override val header: ApiSectionHeader? = null,
        override val footer: ApiSectionFooter? = null,
        override val style: ApiSectionStyle? = null,
        val image: ApiImage,
        val title: String,
        val description: String,
    ) : ApiSection()

    @JsonClass(generateAdapter = true)
    data class ApiGridSection(
        override val id: String,
        override val header: ApiSectionHeader? = null,
        override val footer: ApiSectionFooter? = null,
        override val style: ApiSectionStyle? = null,
        val orientation: ApiGridOrientation? = ApiGridOrientation.Vertical,
        val items: List<ApiGridItem>
    ) : ApiSection()

    @JsonClass(generateAdapter = true)
    data class ApiListSection(
        override val id: String,
        override val header: ApiSectionHeader? = null,
        override val footer: ApiSectionFooter? = null,
        override val style: ApiSectionStyle? = null,
        val items: List<ApiListItem>,
    ) : ApiSection()

    @JsonClass(generateAdapter = true)
    data class ApiTimeLineSection(
        override val id: String,
        override val header: ApiSectionHeader?,
        override val footer: ApiSectionFooter? = null,
        override val style: ApiSectionStyle? = null,
        val showDashedLine: Boolean,
        val icon: ApiIcon,
        val title: String,
        val items: List<ApiTimeLineItem>
    ) : ApiSection()

    /**
     * Being an object, every unknown section is the same instance, with no content fields and all
     * shared members fixed.
     */
    object ApiUnknownSection : ApiSection() {
        override val id: String = ""
        override val header: ApiSectionHeader? = null
        override val footer: ApiSectionFooter? = null
        override val style: ApiSectionStyle? = null
    }
}
