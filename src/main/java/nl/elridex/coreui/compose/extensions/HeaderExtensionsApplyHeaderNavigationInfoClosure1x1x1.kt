/*
 * Supplies an Insetter setup callback that, for one fixed set of window inset types, applies those
 * insets as padding.
 */
package nl.elridex.coreui.compose.extensions

import dev.chrisbanes.insetter.InsetterDsl

internal object HeaderExtensionsApplyHeaderNavigationInfoClosure1x1x1 : (InsetterDsl) -> Unit {
    override fun invoke(insetter: InsetterDsl) {
        insetter.type(false, false, true, false, false, true, false, false) {
            padding(false, true, false, false, false, false, false)
        }
    }
}
