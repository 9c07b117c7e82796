/*
 * Models the sections of a server-driven screen as a sealed hierarchy. Every variant shares an id,
 * an optional header, footer and style, and adds its own content: list, grid or timeline items, or
 * an error image with a title and description. Each class is marked for Moshi code-generated
 * adapters and implements Serializable, and because the hierarchy is sealed, a `when` over the
 * subtypes can be exhaustive.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiSection : Serializable {
    abstract val id: String
    abstract val header: ApiSectionHeader?
    abstract val footer: ApiSectionFooter?
    abstract val style: ApiSectionStyle?

    @JsonClass(generateAdapter = true)
    data class ApiListSection(
        override val id: String,
        override val header: ApiSectionHeader? = null,
        override val footer: ApiSectionFooter? = null,
        override val style: ApiSectionStyle? = null,
        val items: List<ApiListItem>,
    ) : ApiSection()

    /**
     * Orientation defaults to Vertical when the argument is omitted, but the type stays nullable,
     * so an explicit null still reaches whatever consumes the section.
     */
    @JsonClass(generateAdapter = true)
    data class ApiGridSection(
        override val id: String,
        override val header: ApiSectionHeader? = null,
        override val footer: ApiSectionFooter? = null,
        override val style: ApiSectionStyle? = null,
        val orientation: ApiGridOrientation? = ApiGridOrientation.Vertical,
        val items: List<ApiGridItem>,
    ) : ApiSection()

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

    /**
     * Unlike the other variants, header has no default value, so Kotlin callers must pass it, even
     * when it is null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTimeLineSection(
        override val id: String,
        override val header: ApiSectionHeader?,
        override val footer: ApiSectionFooter? = null,
        override val style: ApiSectionStyle? = null,
        val showDashedLine: Boolean,
        val icon: ApiIcon,
        val title: String,
        val items: List<ApiTimeLineItem>,
    ) : ApiSection()

    /**
     * This is a singleton with no content of its own: its getters return constants and it holds no
     * items, so every reference is the same instance.
     */
    object ApiUnknownSection : ApiSection() {
        override val id: String get() = ""
        override val header: ApiSectionHeader? get() = null
        override val footer: ApiSectionFooter? get() = null
        override val style: ApiSectionStyle? get() = null
    }
}
