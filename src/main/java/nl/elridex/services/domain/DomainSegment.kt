/*
 * Holds a segment's title and content description as domain data.
 */
package nl.elridex.services.domain

import nl.elridex.services.services.dynamicui.model.ContentDescription

public data class DomainSegment(
    val title: String,
    val contentDescription: ContentDescription,
)
