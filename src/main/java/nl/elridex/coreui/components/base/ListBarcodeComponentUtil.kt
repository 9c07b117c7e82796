/*
 * Turns a string into a barcode bitmap of the requested type and returns null instead of throwing
 * when generation fails.
 */
package nl.elridex.coreui.components.base

import android.graphics.Bitmap
import nl.elridex.coreui.utils.BarcodeUtils
import nl.elridex.domain.model.BarcodeDisplayType

internal object ListBarcodeComponentUtil {
    fun createBitmap(
        barcodeType: BarcodeDisplayType,
        value: String,
    ): Bitmap? = try {
        // As an expression, this when must cover every enum case, so a new type needs a branch
        // here.
        when (barcodeType) {
            BarcodeDisplayType.QR -> BarcodeUtils.createQrCodeBitmap(value)
            BarcodeDisplayType.Code128 -> BarcodeUtils.createCode128Bitmap(value)
            BarcodeDisplayType.EAN13 -> BarcodeUtils.createEAN13Bitmap(value)
        }
    } catch (_: Exception) {
        // Any exception thrown while encoding becomes null, so callers must handle a missing
        // bitmap.
        null
    }
}
