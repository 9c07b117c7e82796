/*
 * A Compose callable that Coil's subcompose image invokes with the painter state. Every state
 * reserves the same box, sized from width in dp and the aspect ratio. Only success draws the
 * image, through the given scope, adding the modifier built by
 * FrameOptionsFrameOptionsItemClosure2x1x1x1 from isSelected and a click that calls onClick.
 */
package nl.elridex.coreui.screen.cardphoto

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// Shows the loaded frame image; until it has loaded, an empty box of the same size takes its place.
internal class FrameOptionsFrameOptionsItemClosure2x1x1(
    private val width: Float,
    private val aspectRatio: Float,
    private val scope: SubcomposeAsyncImageScope,
    private val onClick: () -> Unit,
    private val isSelected: Boolean,
) : @Composable (AsyncImagePainter.State) -> Unit {
    @Composable
    override fun invoke(
        painter: AsyncImagePainter.State,
    ) {
        // Error is grouped with the pending states, so a failed load keeps the blank box and takes
        // no clicks.
        when (painter) {
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Error,
            is AsyncImagePainter.State.Loading,
            -> {
                // Matching the success size keeps the layout from shifting when the image arrives;
                // width 80 with ratio 0.5 gives 80 by 160 dp.
                Box(
                    modifier = Modifier
                        .width(width.dp)
                        .aspectRatio(aspectRatio),
                )
            }

            is AsyncImagePainter.State.Success -> {
                // composed builds the selection modifier inside composition, once per element that
                // uses it.
                val selectedModifier = Modifier
                    .width(width.dp)
                    .aspectRatio(aspectRatio)
                    .composed { FrameOptionsFrameOptionsItemClosure2x1x1x1(isSelected).invoke(this) }
                scope.SubcomposeAsyncImageContent(
                    modifier = selectedModifier
                        .clickable { onClick() },
                )
            }
        }
    }
}
