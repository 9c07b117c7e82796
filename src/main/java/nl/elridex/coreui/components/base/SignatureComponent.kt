/*
 * Renders a signature row with an optional brand-tinted icon on the left, and a title above a
 * signature image on the right. The image request goes through
 * ElriDexImageLoader.ImageAuthenticated, which supplies an ImageAuthenticationState to
 * SignatureImage. SignatureImage draws the picture at a fixed small-illustration height across the
 * full column width. In night mode it also applies the inverting color matrix.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.coreui.model.viewstate.component.list.SignatureComponentViewState
import nl.elridex.coreui.utils.ImageAuthenticationState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.coil.RemoveColorBitmapTransformation

// Inverts the RGB channels and keeps alpha, so the signature stays visible in night mode.
private val invertColorMatrix = floatArrayOf(
    -1f, 0f, 0f, 0f, 255f,
    0f, -1f, 0f, 0f, 255f,
    0f, 0f, -1f, 0f, 255f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Lays out the row and passes viewState.contentDescription to
 * clearSemanticsAndSetContentDescription. Its padding comes from the caller.
 */
@Suppress("MagicNumber")
@Composable
fun SignatureComponent(
    paddingValues: PaddingValues,
    viewState: SignatureComponentViewState,
    elriDexImageLoader: ElriDexImageLoader,
) {
    Row(
        modifier = Modifier
            .clearSemanticsAndSetContentDescription(viewState.contentDescription)
            .padding(paddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon slot has a fixed width even when no icon is given, so the title and image start
        // at the same offset either way.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(R.dimen.default_horizontal_margin))
                .width(dimensionResource(R.dimen.elridex_list_item_icon_size)),
            contentAlignment = Alignment.TopStart
        ) {
            // A null icon leaves this Box empty, but it still takes up its width and end padding.
            viewState.icon?.let {
                Icon(
                    it,
                    tint = MaterialTheme.colors.iconBrand
                )
            }
        }
        // Filling the remaining width lets the signature image below stretch across everything
        // right of the icon slot.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            ) {
            // No maxLines is set, so the ellipsis appears only where the text's bounds cut it off.
            Text(
                text = viewState.title,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal),
                overflow = TextOverflow.Ellipsis
            )
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.default_small_gutter))
            )
            // The image is drawn only inside this content lambda, which receives the loader's
            // authentication state.
            elriDexImageLoader.ImageAuthenticated(
                image = viewState.image,
            ) { state ->
                SignatureImage(viewState, state)
            }
        }
    }
}

/**
 * The authState default of Content applies only to callers that pass no state. SignatureComponent
 * always passes one.
 */
@Composable
private fun SignatureImage(
    state: SignatureComponentViewState,
    authState: ImageAuthenticationState = ImageAuthenticationState.Content,
) {
    // The placeholder and the loaded image share this height, so the row keeps the same size while
    // the image loads.
    val imageHeight =
        dimensionResource(R.dimen.illustration_height_small)
    Image(
        modifier = Modifier
            .height(imageHeight)
            .fillMaxWidth(),
        image = state.image,
        loadingSize = { Spacer(Modifier.height(imageHeight)) },
        colorFilter = if (LocalContext.current.getNightModeIsActive()) {
            // The night-mode check reads the current Context on each composition. In day mode the
            // filter is null and the colors stay as they are.
            ColorFilter.colorMatrix(ColorMatrix(invertColorMatrix))
        } else {
            null
        },
        transformations = listOf(RemoveColorBitmapTransformation(-1)),
        authState = authState,
    )
}
