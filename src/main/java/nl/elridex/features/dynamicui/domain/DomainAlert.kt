/*
 * Domain alert in two variants, blocking and non-blocking, with identical fields: an optional
 * title, a required description, a retry action that defaults to null, and a canRetry flag.
 */
package nl.elridex.features.dynamicui.domain

import nl.elridex.services.services.dynamicui.model.ApiAction

sealed class DomainAlert {
    data class DomainBlockingAlert(
        val title: String? = null,
        val description: String,
        val retryAction: ApiAction? = null,
        val canRetry: Boolean,
    ) : DomainAlert()

    data class DomainNonBlockingAlert(
        val title: String? = null,
        val description: String,
        val retryAction: ApiAction? = null,
        val canRetry: Boolean,
    ) : DomainAlert()
}
