/*
 * Picks inset types by positional flags and applies them as bottom margin via
 * InsetterMarginAction.
 */
package nl.elridex.shipmentdetail.detail

import dev.chrisbanes.insetter.InsetterDsl

object ShipmentNotFoundActivityOnCreateClosure1x8x1x1 : (InsetterDsl) -> Unit {
    override fun invoke(insetterDsl: InsetterDsl) {
        insetterDsl.type(false, true, false, true, true, false, false, false, InsetterMarginAction)
    }
}
