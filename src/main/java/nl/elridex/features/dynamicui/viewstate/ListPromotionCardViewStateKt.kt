/*
 * Maps an API promotion card item to card state and derives image visibility and accessibility
 * from the optional image.
 */
@file:JvmName("ListPromotionCardViewStateKt")

package nl.elridex.features.dynamicui.viewstate

import nl.elridex.features.dynamicui.domain.ImageAccessibility
import nl.elridex.features.dynamicui.domain.ImportantForAccessibility
import nl.elridex.services.services.dynamicui.model.ApiListItem

/**
 * The buttons, body and title pass straight through, while a null image gives a null url and sets
 * imageVisible to false.
 */
internal fun ApiListItem.ApiPromotionCardListItem.toPromotionCardViewState() = ListPromotionCardViewState(
    body = body,
    imageUrl = image?.url,
    imageVisible = image != null,
    imageAccessibility = ImageAccessibility(
        importantForAccessibility = if (image?.description.isNullOrBlank()) {
            ImportantForAccessibility.no
        } else {
            ImportantForAccessibility.auto
        },
        contentDescription = image?.description,
    ),
    primaryButton = primaryButton,
    secondaryButton = secondaryButton,
    title = title,
)
