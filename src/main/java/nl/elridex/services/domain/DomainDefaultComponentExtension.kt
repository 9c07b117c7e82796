/*
 * These are the two closed variants of a default component extension, sharing an optional title
 * and a body; only StampCode adds stamp code data.
 */
package nl.elridex.services.domain

sealed class DomainDefaultComponentExtension {
    abstract val title: String?
    abstract val body: String

    data class StampCode(
        override val title: String?,
        override val body: String,
        val stampCode: DomainStampCode,
    ) : DomainDefaultComponentExtension()

    data class Text(
        override val title: String?,
        override val body: String,
    ) : DomainDefaultComponentExtension()
}
