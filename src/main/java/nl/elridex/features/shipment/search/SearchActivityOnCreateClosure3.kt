/*
 * Predicate accepting strings made only of uppercase ASCII letters, digits and spaces; empty
 * strings match.
 */
package nl.elridex.features.shipment.search

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SearchActivityOnCreateClosure3 : Lambda<Boolean>(1), Function1<String, Boolean> {
    override fun invoke(it: String): Boolean = "^[A-Z0-9 ]*$".toRegex().matches(it)
}
