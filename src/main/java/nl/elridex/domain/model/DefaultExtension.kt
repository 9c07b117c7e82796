/*
 * Closed set of Serializable extension variants; every variant needs a body and takes a title that
 * defaults to null, and StampCodeExtension also carries a stampCode.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class DefaultExtension : Serializable {
    abstract val title: String?
    abstract val body: String

    data class TextExtension(
        override val title: String? = null,
        override val body: String
    ) : DefaultExtension()

    data class StampCodeExtension(
        override val title: String? = null,
        override val body: String,
        val stampCode: StampCode
    ) : DefaultExtension()
}
