package nl.elridex.services.logging

/**
 * Joins the parts with spaces and no limit, matching the vararg overloads of ElriDexLogger.
 */
internal class ElriDexLoggerWarnClosure2(private val messageParts: Array<out Any?>) : () -> Any? {
    override fun invoke(): Any? = messageParts.joinToString(" ", "", "", -1, "...")
}
