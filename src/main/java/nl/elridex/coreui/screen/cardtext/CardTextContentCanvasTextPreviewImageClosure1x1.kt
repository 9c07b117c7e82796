/*
 * Draws a Coil subcompose image by its load state: a brand-coloured spinner while loading, the
 * image on success, and nothing on empty or error. The caller-owned loaderVisible flag keeps the
 * spinner hidden during short loads, and every non-loading state clears it.
 */
package nl.elridex.coreui.screen.cardtext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import kotlinx.coroutines.delay
import nl.elridex.coreui.compose.theme.iconBrand

internal class CardTextContentCanvasTextPreviewImageClosure1x1(
    private val loaderVisible: MutableState<Boolean>,
    private val subcomposeScope: SubcomposeAsyncImageScope,
) : @Composable (AsyncImagePainter.State) -> Unit {
    @Composable
    override fun invoke(state: AsyncImagePainter.State) {
        when (state) {
            is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Error -> {
                loaderVisible.value = false
            }

            is AsyncImagePainter.State.Loading -> {
                // On the first Loading composition the flag is still false, so nothing is drawn.
                if (loaderVisible.value) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = MaterialTheme.colors.iconBrand)
                    }
                }

                // The loader only becomes visible once loading has taken 200 ms
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once per stay in Loading; if the state changes
                    // first, the effect is cancelled and the flag stays false.
                    delay(200)
                    loaderVisible.value = true
                }
            }

            is AsyncImagePainter.State.Success -> {
                with(subcomposeScope) {
                    SubcomposeAsyncImageContent()
                }
                // Clearing after success means the next load starts hidden again.
                loaderVisible.value = false
            }
        }
    }
}
