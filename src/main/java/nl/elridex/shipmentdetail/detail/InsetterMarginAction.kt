/*
 * Applies the chosen insets as bottom margin only, within an insetter type block.
 */
package nl.elridex.shipmentdetail.detail

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

object InsetterMarginAction : (InsetterApplyTypeDsl) -> Unit {
    override fun invoke(insetterMarginDsl: InsetterApplyTypeDsl) {
        insetterMarginDsl.margin(bottom = true)
    }
}
