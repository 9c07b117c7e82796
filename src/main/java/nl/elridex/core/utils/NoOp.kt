package nl.elridex.core.utils

/**
 * Does nothing; for call sites that need a statement or function reference.
 * (The Kotlin source of NoOpKt.java, so that Kotlin callers can import it as a top-level function.)
 */
fun noOp() {
}
