/*
 * Returns each id used by two or more screen items, once each; for ids [a, b, a, a] the result is
 * [a].
 */
package nl.elridex.coreui.extensions

import nl.elridex.coreui.layout.LayoutScreen

fun LayoutScreen.findDuplicateIds() = items.map { it.id }.groupingBy { it }.eachCount().filter {
    it.value >= 2
}.keys.toList()
