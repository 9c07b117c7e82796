/*
 * Converts a DynamicUIError into a blocking or non-blocking alert, or into an offline error screen
 * built from OfflineErrorMessages and the error's texts.
 */
@file:JvmName("DynamicUIErrorKt")

package nl.elridex.dynamicui.core.handlers.error

import nl.elridex.coreui.model.DomainAlert
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.domain.local.OfflineErrorMessages
import nl.elridex.dynamicui.domain.local.getOfflineErrorScreen

fun DynamicUIError.toDomainAlert(
    blocking: Boolean,
): DomainAlert = if (blocking) {
    DomainAlert.DomainBlockingAlert(
        title = this.title,
        description = this.message,
        canRetry = this.canRetry,
    )
} else {
    // The non-blocking branch turns a null message into an empty description, while the blocking
    // branch passes null through unchanged.
    DomainAlert.DomainNonBlockingAlert(
        title = this.title,
        description = this.message.orEmpty(),
        canRetry = this.canRetry,
    )
}

fun DynamicUIError.toOfflineErrorScreen(
    offlineErrorMessages: OfflineErrorMessages,
): Screen = getOfflineErrorScreen(
    offlineErrorMessages,
    this.screenTitle,
    this.title,
    this.message,
)
