/*
 * Maps each domain disclosure indicator mode onto the same-named UI mode; the exhaustive when
 * fails to compile if a new mode is left unmapped.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.DisclosureIndicatorMode

fun DisclosureIndicatorMode.toDomainDisclosureIndicatorMode(): DomainDisclosureIndicatorMode {
    return when (this) {
        DisclosureIndicatorMode.Automatic -> DomainDisclosureIndicatorMode.Automatic
        DisclosureIndicatorMode.Always -> DomainDisclosureIndicatorMode.Always
        DisclosureIndicatorMode.Never -> DomainDisclosureIndicatorMode.Never
    }
}
