/*
 * Converts domain alerts, or a bare message string, into the DomainAlert types used by the UI,
 * with the caller deciding whether a retry is offered.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.Alert
import nl.elridex.domain.model.AlertType

fun Alert.toDomainNonBlockingAlert(
    canRetry: Boolean,
): DomainAlert.DomainNonBlockingAlert = DomainAlert.DomainNonBlockingAlert(
    title = title,
    description = description,
    canRetry = canRetry,
)

/**
 * Passes no title, so the string is used only as the description.
 */
fun String.toDomainNonBlockingAlert(
    canRetry: Boolean,
): DomainAlert.DomainNonBlockingAlert = DomainAlert.DomainNonBlockingAlert(
    description = this,
    canRetry = canRetry,
)

fun Alert.toDomainAlert(canRetry: Boolean): DomainAlert = when (type) {
    AlertType.Blocking -> DomainAlert.DomainBlockingAlert(
        title = title,
        description = description,
        canRetry = canRetry,
    )

    AlertType.NonBlocking -> DomainAlert.DomainNonBlockingAlert(
        title = title,
        description = description,
        canRetry = canRetry,
    )
}
