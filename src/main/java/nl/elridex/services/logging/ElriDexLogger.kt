/*
 * Forwards each log level to Tolbaaken.log using the currently installed Tolbaaken.logger. When no
 * logger is set, every call returns null and the message lambda never runs, so costly messages
 * cost nothing.
 */
package nl.elridex.services.logging

import com.q42.tolbaaken.Tolbaaken
import com.q42.tolbaaken.TolbaakenLogLevel

object ElriDexLogger {
    fun debug(
        tag: String,
        e: Throwable? = null,
        message: () -> Any? = { "" },
    ) = Tolbaaken.logger?.let {
        Tolbaaken.log(it, tag, message(), e, TolbaakenLogLevel.Debug)
    }

    /**
     * A limit of -1 means no truncation, so all parts are joined with single spaces, and a null
     * part becomes the text null.
     */
    fun debug(tag: String, e: Throwable?, vararg messageParts: Any?) = debug(tag, e) { messageParts.joinToString(" ", "", "", -1, "...") }

    fun error(
        tag: String,
        e: Throwable? = null,
        message: () -> Any? = { "" },
    ) = Tolbaaken.logger?.let {
        Tolbaaken.log(it, tag, message(), e, TolbaakenLogLevel.Error)
    }

    fun error(tag: String, e: Throwable?, vararg messageParts: Any?) = error(tag, e) { messageParts.joinToString(" ", "", "", -1, "...") }

    fun info(tag: String, e: Throwable? = null, shouldAlsoLogAsDebug: Boolean = false, message: () -> Any? = { "" }) {
        // With the flag set, the message lambda runs twice, once per level, so any side effect in
        // it happens twice.
        if (shouldAlsoLogAsDebug) {
            debug(tag, e, message)
        }
        Tolbaaken.logger?.let {
            Tolbaaken.log(it, tag, message(), e, TolbaakenLogLevel.Info)
        }
    }

    fun warn(tag: String, e: Throwable? = null, message: () -> Any? = { "" }) = Tolbaaken.logger?.let {
        Tolbaaken.log(it, tag, message(), e, TolbaakenLogLevel.Warn)
    }
}
