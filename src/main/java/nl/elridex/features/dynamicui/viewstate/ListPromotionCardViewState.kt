/*
 * State for a promotion card: body and title text, an optional image with its visibility and
 * accessibility, and up to two optional API buttons.
 */
package nl.elridex.features.dynamicui.viewstate

import nl.elridex.features.dynamicui.domain.ImageAccessibility
import nl.elridex.services.services.dynamicui.model.ApiButton

data class ListPromotionCardViewState(
    val body: String,
    val imageUrl: String?,
    val imageVisible: Boolean,
    val imageAccessibility: ImageAccessibility,
    val primaryButton: ApiButton?,
    val secondaryButton: ApiButton?,
    val title: String,
)
