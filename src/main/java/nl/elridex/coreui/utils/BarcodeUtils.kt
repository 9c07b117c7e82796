/*
 * Renders text as ZXing barcode bitmaps: a QR code, an EAN-13 or a Code 128 code. Each method
 * encodes the string into a BitMatrix of the requested size. It then copies that matrix pixel by
 * pixel into a new ARGB_8888 bitmap, painting set modules in foreground and clear ones in
 * background. The two one-dimensional formats produce a bitmap exactly one pixel tall, holding a
 * single row of bars.
 */
package nl.elridex.coreui.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.math.max

object BarcodeUtils {
    @Throws(WriterException::class)
    fun createQrCodeBitmap(
        code: String,
        width: Int = 1_000,
        height: Int = 1_000,
        background: Int = Color.WHITE,
        foreground: Int = Color.BLACK,
    ): Bitmap {
        // A width below 1 is raised to 1, so 0 or -5 both become 1. Height gets no such clamp.
        val widthSize = max(width, 1)
        // Encoding errors such as WriterException propagate to the caller, and no bitmap is
        // created.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, widthSize, height)

        return Bitmap.createBitmap(
            widthSize,
            height,
            Bitmap.Config.ARGB_8888,
        ).also { bitmap ->
            repeat(widthSize) { x ->
                repeat(height) { y ->
                    bitmap.setPixel(x, y, if (matrix[x, y]) foreground else background)
                }
            }
        }
    }

    fun createEAN13Bitmap(
        code: String,
        width: Int = 1_000,
        background: Int = Color.WHITE,
        foreground: Int = Color.BLACK,
    ): Bitmap {
        val widthSize = max(width, 1)
        // Height 1 requests a single row, and only row 0 of the matrix is read below.
        val matrix = EAN13Writer().encode(code, BarcodeFormat.EAN_13, widthSize, 1)

        return Bitmap.createBitmap(widthSize, 1, Bitmap.Config.ARGB_8888).also { bitmap ->
            repeat(widthSize) { x ->
                bitmap.setPixel(x, 0, if (matrix[x, 0]) foreground else background)
            }
        }
    }

    fun createCode128Bitmap(
        code: String,
        width: Int = 1_000,
        background: Int = Color.WHITE,
        foreground: Int = Color.BLACK,
    ): Bitmap {
        val widthSize = max(width, 1)
        // As with EAN-13, only one row is encoded and copied.
        val matrix = Code128Writer().encode(code, BarcodeFormat.CODE_128, widthSize, 1)

        return Bitmap.createBitmap(widthSize, 1, Bitmap.Config.ARGB_8888).also { bitmap ->
            repeat(widthSize) { x ->
                bitmap.setPixel(x, 0, if (matrix[x, 0]) foreground else background)
            }
        }
    }
}
