/*
 * Copies the description text of a domain ContentDescription onto a ViewGroup for accessibility
 * services.
 */
package nl.elridex.coreui.extensions

import android.view.ViewGroup
import nl.elridex.domain.model.ContentDescription

fun ViewGroup.applyContentDescription(contentDescription: ContentDescription) {
    this.contentDescription = contentDescription.description
}
