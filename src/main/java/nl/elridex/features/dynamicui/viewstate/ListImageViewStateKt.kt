/*
 * Converts an API image item into image row state.
 */
@file:JvmName("ListImageViewStateKt")

package nl.elridex.features.dynamicui.viewstate

import nl.elridex.features.dynamicui.domain.toDomainImage
import nl.elridex.services.services.dynamicui.model.ApiListItem

/**
 * Converts the API image once, then copies both accessibility values from that converted image, so
 * they always match the image field.
 */
internal fun ApiListItem.ApiImageListItem.toImageViewState(): ListImageViewState {
    // This local shadows the item's image property, so every later use of image here refers to the
    // converted DomainImage.
    val image = image.toDomainImage()
    return ListImageViewState(
        image = image,
        importantForAccessibility = image.imageAccessibility.importantForAccessibility,
        contentDescription = image.imageAccessibility.contentDescription,
    )
}
