/*
 * Converts an API alert into the domain variant that matches its type. Title and description are
 * copied across, and the caller's inline flag becomes canRetry on both variants.
 */
package nl.elridex.features.dynamicui.domain

import nl.elridex.services.services.dynamicui.model.ApiAlert
import nl.elridex.services.services.dynamicui.model.ApiAlertType

fun ApiAlert.toDomainAlert(
    inline: Boolean,
): DomainAlert {
    return when (type) {
        ApiAlertType.Blocking -> DomainAlert.DomainBlockingAlert(
            title = title,
            description = description,
            canRetry = inline,
        )
        ApiAlertType.NonBlocking -> DomainAlert.DomainNonBlockingAlert(
            title = title,
            description = description,
            canRetry = inline,
        )
    }
}
