/*
 * Wraps a remote preview image with a random id, so two default-built wrappers of one image
 * compare unequal.
 */
package nl.elridex.coreui.screen.cardtext.viewstate

import java.util.UUID

import nl.elridex.coreui.model.DomainImage

data class CardTextImage(
    val image: DomainImage.RemoteImage,
    private val id: String = UUID.randomUUID().toString(),
)
