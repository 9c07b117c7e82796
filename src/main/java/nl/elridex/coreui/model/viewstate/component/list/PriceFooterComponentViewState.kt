/*
 * Maps a price footer to view state, converting its link row and buttons. A missing link or
 * missing buttons stay null rather than becoming empty.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.Footer

/**
 * A footer with a title and price, an optional link row and its buttons, reported by index.
 */
data class PriceFooterComponentViewState(
    val title: String,
    val price: String,
    val link: DefaultComponentViewState?,
    val buttons: List<DomainButton>?,
    val contentDescription: ContentDescription,
)

/**
 * Button order is kept, so list positions match the footer's buttons one to one.
 */
fun Footer.PriceFooter.toPriceFooterComponentViewState() = PriceFooterComponentViewState(
    title = title,
    price = price,
    link = link?.toDefaultComponentViewState(),
    buttons = buttons?.map { it.toDomainButton() },
    contentDescription = contentDescription,
)
