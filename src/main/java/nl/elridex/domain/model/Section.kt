/*
 * Closed set of serializable screen sections. Each variant carries an id plus optional header,
 * footer and style, and adds its own content. A when over Section can therefore be exhaustive
 * without an else branch. UnknownSection is one shared instance with an empty id and nothing else
 * set.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class Section : Serializable {
    abstract val id: String
    abstract val header: SectionHeader?
    abstract val footer: SectionFooter?
    abstract val style: SectionStyle?

    object UnknownSection : Section() {
        // Fixed values: every use of UnknownSection is the same object, so it holds no per-use
        // data.
        override val id = ""
        override val header: SectionHeader? = null
        override val footer: SectionFooter? = null
        override val style: SectionStyle? = null
    }

    data class ErrorSection constructor(
        override val id: String,
        override val header: SectionHeader? = null,
        override val footer: SectionFooter? = null,
        override val style: SectionStyle? = null,
        val image: Image,
        val title: String,
        val description: String,
    ) : Section()

    /**
     * orientation falls back to Vertical only when omitted; it is nullable, so an explicit null
     * still gets through.
     */
    data class GridSection constructor(
        override val id: String,
        override val header: SectionHeader? = null,
        override val footer: SectionFooter? = null,
        override val style: SectionStyle? = null,
        val orientation: GridOrientation? = GridOrientation.Vertical,
        val items: List<GridItem>,
    ) : Section()

    data class ListSection constructor(
        override val id: String,
        override val header: SectionHeader? = null,
        override val footer: SectionFooter? = null,
        override val style: SectionStyle? = null,
        val items: List<ListItem>,
    ) : Section()

    /**
     * Unlike the other variants, header has no default and must be passed, though null is allowed.
     */
    data class TimeLineSection constructor(
        override val id: String,
        override val header: SectionHeader?,
        override val footer: SectionFooter? = null,
        override val style: SectionStyle? = null,
        val showDashedLine: Boolean,
        val icon: Icon,
        val title: String,
        val items: List<TimeLineItem>,
    ) : Section()
}
