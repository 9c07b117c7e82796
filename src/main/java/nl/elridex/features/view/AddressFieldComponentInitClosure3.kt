/*
 * Predicate that accepts a string only if it has a non-whitespace character.
 */
package nl.elridex.features.view

object AddressFieldComponentInitClosure3 : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isNotBlank()
}
