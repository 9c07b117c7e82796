/*
 * Maps each API alignment to its same-named domain value; because the when has no else branch, an
 * unmapped new API value fails compilation.
 */
package nl.elridex.services.domain

import nl.elridex.services.services.dynamicui.model.ApiTextAlignment

public fun ApiTextAlignment.toDomainTextAlignment(): DomainTextAlignment {
    return when (this) {
        ApiTextAlignment.Center -> DomainTextAlignment.Center
        ApiTextAlignment.Left -> DomainTextAlignment.Left
        ApiTextAlignment.Right -> DomainTextAlignment.Right
    }
}
