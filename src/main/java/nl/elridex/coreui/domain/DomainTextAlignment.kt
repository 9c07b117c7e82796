/*
 * Maps each domain-model TextAlignment case one-to-one onto the matching DomainTextAlignment case.
 */
package nl.elridex.coreui.domain

import nl.elridex.domain.model.TextAlignment

fun TextAlignment.toDomainTextAlignment(): DomainTextAlignment = when (this) {
    TextAlignment.Center -> DomainTextAlignment.Center
    TextAlignment.Left -> DomainTextAlignment.Left
    TextAlignment.Right -> DomainTextAlignment.Right
}
