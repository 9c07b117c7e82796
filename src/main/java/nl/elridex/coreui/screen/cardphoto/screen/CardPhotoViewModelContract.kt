/*
 * Sets the calls between the card photo screen and its view model: the screen collects viewState
 * and reports each user step through the callbacks below.
 */
package nl.elridex.coreui.screen.cardphoto.screen

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.coreui.compose.action.ActionProvider
import nl.elridex.coreui.compose.alert.AlertProvider
import nl.elridex.coreui.screen.cardphoto.viewstate.CardPhotoViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrame
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Screen

/**
 * What the card photo screen needs from its view model: the state to draw, the user's choices
 * (layout, frame, photo and its placement) and the alerts and actions it hands back.
 */
interface CardPhotoViewModelContract : AlertProvider, ActionProvider {
    val viewState: StateFlow<CardPhotoViewState>

    fun onInit(screen: Screen.CardPhotoScreen)

    fun onAction(action: AnyAction)

    fun onClickLayoutOptionsItem(id: String)

    fun onClickFrameOptionsItem(id: String)

    fun onChooseImage(rectangleId: String, uri: Uri)

    /**
     * Success gets the image's id and bitmap, but failure gets back only the Uri, so a failure
     * must be matched to its image by that Uri.
     */
    fun onImageScaleSuccess(id: String, originalBitmap: Bitmap)

    fun onImageScaleFailed(uri: Uri)

    fun onTransformImage(id: String, frame: DomainFrame, size: Size)
}
