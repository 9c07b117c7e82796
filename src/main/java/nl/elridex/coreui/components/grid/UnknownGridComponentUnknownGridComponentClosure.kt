/*
 * Shows an unknown grid item by hosting an inflated legacy view inside Compose. AndroidView calls
 * the factory to inflate the layout and apply grid padding, then runs the update lambda to write
 * the view state's message into that view's text.
 */
package nl.elridex.coreui.components.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import nl.elridex.coreui.components.extensions.applyPaddingLegacyView
import nl.elridex.coreui.databinding.EpoxyComponentUnknownGridItemBinding
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.UnknownComponentViewState

internal class UnknownGridComponentUnknownGridComponentClosure(
    private val layoutProperties: LayoutProperties.GridItemLayoutProperties,
    private val dirty: Int,
    private val viewState: UnknownComponentViewState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The remember keys tie each lambda to its input: the factory lambda is rebuilt only for
        // new layoutProperties, and a new viewState gives a new update lambda, which AndroidView
        // runs on the view it already holds.
        AndroidView(
            factory = remember(layoutProperties) {
                { context: Context ->
                    EpoxyComponentUnknownGridItemBinding.inflate(LayoutInflater.from(context)).root
                        .applyPaddingLegacyView(layoutProperties)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            update = remember(viewState) {
                { root: View ->
                    EpoxyComponentUnknownGridItemBinding.bind(root).apply {
                        // bind wraps the existing root rather than inflating again, so an update
                        // only rewrites the text.
                        componentUnknownText.setText(viewState.message)
                    }
                }
            },
        )
    }
}
