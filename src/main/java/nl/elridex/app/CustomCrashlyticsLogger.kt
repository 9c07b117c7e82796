/*
 * Forwards Napier log calls to logcat and Firebase Crashlytics. Verbose and debug entries are
 * dropped. Higher levels go to logcat unchanged, and to Crashlytics as a privacy-filtered,
 * length-capped breadcrumb plus a recorded exception.
 */
package nl.elridex.app

import com.google.firebase.ktx.Firebase
import com.google.firebase.crashlytics.ktx.crashlytics
import io.github.aakira.napier.Antilog
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.LogLevel
import nl.elridex.core.utils.PrivacyFilterUtil
import nl.elridex.data.auth.repository.delegates.ApplicationNotForegroundProcess

internal class CustomCrashlyticsLogger : Antilog() {
    private val logcatLogger = DebugAntilog()

    override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        if (message == null && throwable == null) return // Do not log empty messages
        // Only INFO, WARNING, ERROR and ASSERT pass, because the comparison follows enum order;
        // logcat receives the raw message before any filtering.
        if (priority > LogLevel.DEBUG) logcatLogger.log(priority, tag, throwable, message)
        // For example, a 3000-character message is filtered and then cut to its first 1200
        // characters; a null message with a throwable becomes "(no message)".
        val cleanMessage = message?.let { obfuscateMessage(it) }?.take(1200) ?: "(no message)"
        if (priority > LogLevel.DEBUG) logCrashlytics(priority, tag, cleanMessage, throwable)
    }

    private fun logCrashlytics(priority: LogLevel, tag: String?, message: String, throwable: Throwable?) {
        if (message.isNotEmpty()) {
            val crashlytics = Firebase.crashlytics

            val logCatHeader = when (priority) {
                LogLevel.VERBOSE -> "V"
                LogLevel.DEBUG -> "D"
                LogLevel.INFO -> "I"
                LogLevel.WARNING -> "W"
                LogLevel.ERROR -> "E"
                LogLevel.ASSERT -> "A"
            }

            // Produces lines such as "W/Login: timeout"; a null tag is printed as "null".
            crashlytics.log("$logCatHeader/$tag: $message")
        }

        if (throwable != null && shouldLogError(throwable)) {
            Firebase.crashlytics.recordException(throwable)
        }
    }

    private fun obfuscateMessage(message: String): String {
        return PrivacyFilterUtil.obfuscatePrivacyData(message)
    }

    private fun shouldLogError(throwable: Throwable): Boolean {
        // Exceptions of this type, directly or as cause, are not recorded
        fun shouldIgnore(throwable: Throwable): Boolean {
            return throwable is ApplicationNotForegroundProcess
        }

        // Checks only the throwable and its immediate cause, so a match nested two levels deep is
        // still recorded.
        return (!shouldIgnore(throwable) && throwable.cause?.let { shouldIgnore(it) } != true)
    }
}
