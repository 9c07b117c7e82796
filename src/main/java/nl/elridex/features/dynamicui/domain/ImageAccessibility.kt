/*
 * Pairs an image's accessibility importance with its optional content description.
 */
package nl.elridex.features.dynamicui.domain

data class ImageAccessibility(
    val importantForAccessibility: ImportantForAccessibility,
    val contentDescription: String?,
)
