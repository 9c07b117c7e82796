/*
 * Canvas image value; unless passed in, generatedId is a fresh random UUID, so two instances built
 * from equal inputs compare unequal.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import android.net.Uri
import androidx.compose.ui.geometry.Size
import java.util.UUID

public data class DomainPhotoCanvasImage(
    val id: String,
    val uri: Uri,
    private val size: Size? = null,
    val generatedId: String = UUID.randomUUID().toString(),
)
