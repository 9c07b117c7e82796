/*
 * Converts an API segment to domain form, copying both fields unchanged.
 */
package nl.elridex.services.domain

import nl.elridex.services.services.dynamicui.model.ApiSegment

internal fun ApiSegment.toDomainSegment(): DomainSegment = DomainSegment(
    title = title,
    contentDescription = contentDescription,
)
