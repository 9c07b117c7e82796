/*
 * Maps a DynamicUIError to a display form: either an alert whose kind follows the blocking flag,
 * or an offline error screen.
 */
@file:JvmName("DynamicUIErrorKt")

package nl.elridex.dynamicui.core

import nl.elridex.coreui.model.DomainAlert
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.domain.local.OfflineErrorMessages
import nl.elridex.dynamicui.domain.local.getOfflineErrorScreen

/**
 * A blocking alert takes the message as its description, and a non-blocking one as its message.
 * The title may be null for some subclasses.
 */
fun DynamicUIError.toDomainAlert(blocking: Boolean): DomainAlert = if (blocking) {
    DomainAlert.DomainBlockingAlert(
        title = this.title,
        description = this.message,
        canRetry = this.canRetry,
    )
} else {
    DomainAlert.DomainNonBlockingAlert(
        title = this.title,
        message = this.message,
        canRetry = this.canRetry,
    )
}

/**
 * screenTitle becomes the screen's title, and the error's title becomes its headline.
 */
fun DynamicUIError.toOfflineErrorScreen(
    offlineErrorMessages: OfflineErrorMessages,
): Screen = getOfflineErrorScreen(
    offlineErrorMessages = offlineErrorMessages,
    title = screenTitle,
    headline = title,
    description = message,
)
