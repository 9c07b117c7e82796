package nl.elridex.core.utils

/**
 * Does nothing; for call sites that need a statement or function reference.
 */
fun noOp() {
}
