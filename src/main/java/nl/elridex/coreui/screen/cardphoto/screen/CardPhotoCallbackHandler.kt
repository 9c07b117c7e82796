package nl.elridex.coreui.screen.cardphoto.screen

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Size
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrame

/**
 * Data class to hold callbacks for various actions on the card.
 * Used to pass callbacks down the composition tree.
 */
data class CardPhotoCallbackHandler(
    val onImageScaleFailed: (imageUri: Uri) -> Unit,
    val onChooseImage: (frameKey: String, imageUri: Uri) -> Unit,
    val onTransformImage: (frameKey: String, cardFrame: DomainFrame, rotationSize: Size) -> Unit,
    val onImageScaleSuccess: (frameKey: String, scaledImage: Bitmap) -> Unit,
)
