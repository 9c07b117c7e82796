/*
 * Copies the overflow field of the domain card-text errors into the UI-layer error model.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.CardTextErrors

fun CardTextErrors.toDomainCardTextErrors(): DomainCardTextErrors {
    return DomainCardTextErrors(
        overflow = overflow,
    )
}
