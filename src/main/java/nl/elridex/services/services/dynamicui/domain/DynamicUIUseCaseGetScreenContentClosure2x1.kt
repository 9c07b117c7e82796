/*
 * Builds the debug log text for the start of a screen-content request, including the request's
 * UUID.
 */
package nl.elridex.services.services.dynamicui.domain

import java.util.UUID

internal class DynamicUIUseCaseGetScreenContentClosure2x1(
    private val requestId: UUID,
) : () -> String {
    override fun invoke(): String =
        "onRequestStart in getScreenContent with requestId:$requestId"
}
