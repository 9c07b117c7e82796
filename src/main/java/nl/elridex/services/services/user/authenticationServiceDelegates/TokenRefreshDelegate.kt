package nl.elridex.services.services.user.authenticationServiceDelegates

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Local time with milliseconds, e.g. "03/07/2024 14:05:09:042"; milliseconds matter because
 * concurrent refresh steps fall within one second.
 */
internal fun timeStamp(): String =
    LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss:SSS"))
