/*
 * Converts a DynamicUIError into either an alert or a full offline error screen, keeping its
 * title, message and retry flag in both.
 */
@file:JvmName("DynamicUIErrorKt")

package nl.elridex.features.dynamicui.core

import android.content.Context
import nl.elridex.features.dynamicui.domain.DomainAlert
import nl.elridex.features.dynamicui.domain.getOfflineErrorScreen
import nl.elridex.services.services.dynamicui.model.ApiScreen

/**
 * isBlocking picks the alert subtype, and screenTitle is not carried into the alert.
 */
fun DynamicUIError.toDomainAlert(isBlocking: Boolean): DomainAlert {
    return if (isBlocking) {
        DomainAlert.DomainBlockingAlert(title, message, canRetry = canRetry)
    } else {
        DomainAlert.DomainNonBlockingAlert(title, message, canRetry = canRetry)
    }
}

/**
 * Unlike the alert, this keeps screenTitle and hands it to getOfflineErrorScreen with the other
 * fields.
 */
fun DynamicUIError.toOfflineErrorScreen(context: Context): ApiScreen {
    return getOfflineErrorScreen(context, screenTitle, title, message, canRetry)
}
