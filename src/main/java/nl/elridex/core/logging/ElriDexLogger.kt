/*
 * Forwards debug, info, warn and error calls to Napier. Messages are passed as lambdas, so
 * building the text is left to Napier. The deprecated varargs overloads join their parts into the
 * same lambda form.
 */
package nl.elridex.core.logging

import io.github.aakira.napier.Napier

object ElriDexLogger {
    fun debug(
        tag: String,
        throwable: Throwable? = null,
        message: () -> String = { "" },
    ) {
        Napier.d(
            throwable = throwable,
            tag = tag,
            message = message,
        )
    }

    fun error(
        tag: String,
        throwable: Throwable? = null,
        message: () -> String = { "" },
    ) {
        Napier.e(
            throwable = throwable,
            tag = tag,
            message = message,
        )
    }

    /**
     * Parts are joined with single spaces, so ("a", 1, null) becomes "a 1 null".
     */
    @Deprecated("Use the overload with a message lambda instead")
    fun debug(
        tag: String,
        throwable: Throwable?,
        vararg messageParts: Any?,
    ) {
        // The named message argument selects the lambda overload, so this call does not recurse
        // into the varargs version.
        debug(
            tag,
            throwable,
            message = { messageParts.joinToString(" ") },
        )
    }

    @Deprecated("Use the overload with a message lambda instead")
    fun error(
        tag: String,
        throwable: Throwable?,
        vararg messageParts: Any?,
    ) {
        error(
            tag,
            throwable,
            message = { messageParts.joinToString(" ") },
        )
    }

    fun info(
        tag: String,
        throwable: Throwable? = null,
        debug: Boolean = false,
        message: () -> String = { "" },
    ) {
        // When debug is true, the same message is logged twice, once at debug level and then again
        // at info level.
        if (debug) {
            debug(
                tag,
                throwable,
                message = message,
            )
        }
        Napier.i(
            throwable = throwable,
            tag = tag,
            message = message,
        )
    }

    fun warn(
        tag: String,
        throwable: Throwable? = null,
        message: () -> String = { "" },
    ) {
        Napier.w(
            throwable = throwable,
            tag = tag,
            message = message,
        )
    }
}
