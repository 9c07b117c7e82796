package nl.elridex.services.services.auth.authenticationServiceDelegates

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

fun timeStamp(): String {
    // Local wall-clock time with milliseconds, for example "03/14/2024 09:05:07:042", used only to
    // order log lines.
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss:SSS"))
}
