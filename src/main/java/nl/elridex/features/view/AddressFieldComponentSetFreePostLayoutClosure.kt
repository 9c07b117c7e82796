/*
 * Predicate that accepts a string only if it has a non-whitespace character.
 */
package nl.elridex.features.view

object AddressFieldComponentSetFreePostLayoutClosure : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isNotBlank()
}
