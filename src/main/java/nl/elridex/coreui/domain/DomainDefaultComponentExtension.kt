/*
 * Models an extra block of content that always carries a body and an optional title, either as
 * plain text or together with a stamp code.
 */
package nl.elridex.coreui.domain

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
