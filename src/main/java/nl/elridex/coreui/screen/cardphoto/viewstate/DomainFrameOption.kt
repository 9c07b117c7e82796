/*
 * Pairs a frame option's string id with its DomainImage.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import nl.elridex.coreui.model.DomainImage

data class DomainFrameOption(
    val id: String,
    val image: DomainImage,
)
