/*
 * Renders a barcode card in Compose: an optional title, the barcode image, and a label row with an
 * optional icon button. BarcodeComponent asks ListBarcodeComponentUtil for a bitmap built from the
 * view state's type and value. When that returns null it shows a placeholder; otherwise it passes
 * the bitmap to one of three private renderers chosen by BarcodeDisplayType. Button taps are
 * handed back through actionHandler rather than handled here.
 */
package nl.elridex.coreui.components.base

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.IconButton
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.viewstate.component.list.BarcodeComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.BarcodeDisplayType
import nl.elridex.domain.model.ContentDescription

@Composable
fun BarcodeComponent(
    paddingValues: PaddingValues,
    viewState: BarcodeComponentViewState,
    actionHandler: (AnyAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .wrapContentHeight()
            .contentDescription(viewState.contentDescription),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title appears only when it is non-null and not blank. Its spacer sits inside the
        // same block, so a missing title leaves no gap above the image.
        viewState.title?.takeIf { it.isNotBlank() }?.let { title ->
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_tiny_gutter)))
        }
        // The result is not remembered, so createBitmap runs again on every composition of
        // BarcodeComponent.
        val bitmap = ListBarcodeComponentUtil.createBitmap(viewState.barcodeType, viewState.value)
        // Any null bitmap shows the placeholder, whatever the barcode type, and the placeholder
        // always uses the QR box size.
        if (bitmap == null) {
            EmptyImage()
        } else {
            when (viewState.barcodeType) {
                BarcodeDisplayType.QR -> {
                    QRBarcode(bitmap)
                }
                BarcodeDisplayType.Code128 -> {
                    Code128Barcode(bitmap)
                }
                BarcodeDisplayType.EAN13 -> {
                    EAN13Barcode(bitmap)
                }
            }
        }
        // This spacer always separates the image area from the label row, whether or not a title
        // was shown.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_tiny_gutter)))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = viewState.label,
                style = MaterialTheme.typography.body1,
            )
            // The button is drawn only when both the button and its icon are present. If it has no
            // content description, its title is wrapped as one.
            viewState.button?.let { buttonViewState ->
                buttonViewState.icon?.let { icon ->
                    IconButton(
                        icon = icon.toDomainIcon(),
                        contentDescription = buttonViewState.contentDescription
                            ?: ContentDescription(buttonViewState.title),
                        onClick = {
                            actionHandler(buttonViewState.action)
                        },
                    )
                }
            }
        }
    }
}

/**
 * The white backdrop, with vertical padding, frames the barcode. Because height is applied before
 * fillMaxHeight, it fixes the height, and fillMaxHeight can only fill that fixed value.
 */
@Composable
private fun Code128Barcode(bitmap: Bitmap) {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .padding(
                vertical = dimensionResource(R.dimen.barcode_image_code128_padding_vertical),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // FillBounds stretches the bitmap to its box without keeping its aspect ratio. The width
        // comes from the bitmap's own size, since no width modifier is set.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen.barcode_code128_height))
                .fillMaxHeight(),
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * This matches Code128Barcode, but uses the EAN-13 height and padding dimensions.
 */
@Composable
private fun EAN13Barcode(bitmap: Bitmap) {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .padding(
                vertical = dimensionResource(R.dimen.barcode_image_ean13_padding_vertical),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen.barcode_ean13_height))
                .fillMaxHeight(),
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * The placeholder is centred in a square the size of the QR box, so the card keeps a similar
 * footprint when no bitmap could be made.
 */
@Composable
private fun EmptyImage() {
    Box(
        modifier = Modifier.size(
            dimensionResource(R.dimen.barcode_image_qr_size),
        ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.illustration_letter_placeholder),
            contentDescription = null,
        )
    }
}

/**
 * Unlike the linear barcodes, the QR code has no white backdrop or padding. It is centred in a
 * fixed square box, and the default Fit scaling keeps its aspect ratio.
 */
@Composable
private fun QRBarcode(bitmap: Bitmap) {
    Box(
        modifier = Modifier.size(
            dimensionResource(R.dimen.barcode_image_qr_size),
        ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
        )
    }
}
