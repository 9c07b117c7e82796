/*
 * Predicate that accepts a string only when it holds a non-whitespace character.
 */
package nl.elridex.features.shipment.search

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SearchActivityOnCreateClosure2 : Lambda<Boolean>(1), Function1<String, Boolean> {
    override fun invoke(it: String): Boolean = it.isNotBlank()
}
