/*
 * Overlays a check mark in the top-end corner of an enclosing Box; as a BoxScope extension it can
 * only be called inside one.
 */
package nl.elridex.coreui.screen.cardphoto

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import nl.elridex.coreui.compose.components.CheckMark

@Composable
fun BoxScope.CardPhotoCheckMark() {
    // zIndex 2 draws it above lower-zIndex siblings; padding after size insets content to 20dp
    // within the 28dp box.
    CheckMark(
        modifier = Modifier
            .zIndex(2f)
            .align(Alignment.TopEnd)
            .size(28.dp)
            .padding(4.dp),
    )
}
