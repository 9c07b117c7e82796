/*
 * Builds one modifier from the view state (padding, width, optional click and content description)
 * and hands it to an image drawn through the authenticated loader with FillWidth scaling.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.viewstate.component.list.ImageComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction

/**
 * An image row: full width unless the view state gives a width, clickable when it has an action.
 * Images behind a login are loaded through [elriDexImageLoader].
 */
@Composable
fun ImageComponent(
    contentPadding: PaddingValues,
    viewState: ImageComponentViewState,
    elriDexImageLoader: ElriDexImageLoader,
    actionHandler: (AnyAction) -> Unit,
) {
    // Copied to a local so the null check below smart-casts and the click lambda captures a
    // non-null action.
    val action = viewState.action
    // Example: imageWidth 120 gives a 120 dp wide image, and null gives full width; a null action
    // leaves it unclickable. Padding comes first, so it lies outside the tap area.
    val modifier = Modifier
        .padding(contentPadding)
        .then(viewState.imageWidth?.let { Modifier.width(it.dp) } ?: Modifier.fillMaxWidth())
        .then(if (action != null) Modifier.clickable { actionHandler(action) } else Modifier)
        .contentDescription(viewState.contentDescription)
    // FillWidth scales the image to the modifier's width and lets its height follow the aspect
    // ratio.
    elriDexImageLoader.ImageAuthenticated(image = viewState.image) { authState ->
        Image(
            modifier = modifier,
            image = viewState.image,
            authState = authState,
            contentScale = ContentScale.FillWidth,
        )
    }
}
