/*
 * Closed, serializable set of section footer variants, each exposing an id.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class SectionFooter : Serializable {

    abstract val id: String

    data class ActionSectionFooter(

        override val id: String,

        val button: Button,

        ) : SectionFooter()

    /**
     * Single shared instance used for footers of no known kind.
     */
    object UnknownSectionFooter : SectionFooter() {

        override val id: String = ""

    }

}
