/*
 * Holds the text field's content, icon and placeholder; value may be null and textFits defaults to
 * true.
 */
package nl.elridex.coreui.screen.cardtext.viewstate

import java.io.Serializable

import nl.elridex.coreui.model.DomainIcon

data class DomainTextOptions(
    val title: String,
    val value: String?,
    val icon: DomainIcon,
    val placeholder: String,
    val textFits: Boolean = true,
) : Serializable
