/*
 * Maps a promotion card to view state, converting its image and both buttons, each of which is
 * optional. The container padding comes from the caller, not from the card.
 */
package nl.elridex.coreui.model.viewstate.component.list

import androidx.compose.ui.unit.Dp
import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.PromotionCardComponentInterface

/**
 * [containerPadding] is the horizontal padding around the card; without it the card spans its row.
 */
data class PromotionCardComponentViewState(
    val title: String,
    val body: String,
    val image: DomainImage?,
    val primaryButton: DomainButton?,
    val secondaryButton: DomainButton?,
    val containerPadding: Dp?,
    val contentDescription: ContentDescription,
)

/**
 * Leaving containerPadding out gives null. Callers that place the card in a padded row pass a Dp
 * instead.
 */
fun PromotionCardComponentInterface.toPromotionCardComponentViewState(containerPadding: Dp? = null) =
    PromotionCardComponentViewState(
        title = title,
        body = body,
        image = image?.toDomainImage(),
        primaryButton = primaryButton?.toDomainButton(),
        secondaryButton = secondaryButton?.toDomainButton(),
        containerPadding = containerPadding,
        contentDescription = contentDescription,
    )
