/*
 * Builds, only when invoked, submitCommandAction's request-start message text with its request ID.
 */
package nl.elridex.services.services.dynamicui.domain

import java.util.UUID

private class SubmitCommandActionRequestStartMessage(private val requestId: UUID) : () -> Any {
    override fun invoke(): Any = "onRequestStart in submitCommandAction with requestId:$requestId"
}
