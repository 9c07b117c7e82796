/*
 * Serializable pairing of a converted icon with its content description, used for preview buttons.
 */
package nl.elridex.coreui.model.viewstate

import java.io.Serializable
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.domain.model.ContentDescription

data class DomainIconButton(
    val icon: DomainIcon,
    val contentDescription: ContentDescription,
) : Serializable
