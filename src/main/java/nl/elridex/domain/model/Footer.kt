/*
 * Closed set of footer variants: a row of action buttons, a priced footer with title, optional
 * buttons and link plus a content description, or an unknown fallback; every variant reports
 * whether it is sticky.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class Footer : Serializable {
    abstract val isSticky: Boolean

    data class ActionFooter(
            override val isSticky:Boolean = false,
            val buttons: List<StyledButton>
    ) : Footer()

    data class PriceFooter(
            override val isSticky:Boolean = false,
            val buttons: List<StyledButton>? = null,
            val title: String,
            val price: String,
            val link: DefaultComponent? = null,
            val contentDescription: ContentDescription
    ) : Footer()

    /**
     * Singleton fallback whose stickiness is fixed at false.
     */
    object UnknownFooter : Footer() {
        override val isSticky: Boolean = false
    }
}
