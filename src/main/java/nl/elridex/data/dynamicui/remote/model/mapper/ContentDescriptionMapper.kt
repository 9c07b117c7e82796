/*
 * Copies the description text of an API content description into the domain ContentDescription,
 * for use by the component mappers.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiContentDescription
import nl.elridex.domain.model.ContentDescription

internal fun ApiContentDescription.toContentDescription(): ContentDescription = ContentDescription(
    description = description,
)
