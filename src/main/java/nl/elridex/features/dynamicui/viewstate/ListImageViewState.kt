/*
 * State for an image row, holding the domain image together with its accessibility importance and
 * content description.
 */
package nl.elridex.features.dynamicui.viewstate

import nl.elridex.features.dynamicui.domain.DomainImage
import nl.elridex.features.dynamicui.domain.ImportantForAccessibility

data class ListImageViewState(
    val image: DomainImage,
    val importantForAccessibility: ImportantForAccessibility,
    val contentDescription: String?,
)
