/*
 * The carousel title is shown only when at least one grid item is a promotion card, so an empty
 * section hides it.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.Section

fun Section.GridSection.toCarouselComponentViewState(): CarouselComponentViewState {
    return CarouselComponentViewState(
        shouldShowTitle = items.any { gridItem -> gridItem is GridItem.PromotionCardGridItem },
    )
}
