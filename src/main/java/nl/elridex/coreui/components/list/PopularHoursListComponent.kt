/*
 * Shows the popular-hours list item by hosting an inflated legacy view binding inside a Compose
 * surface decorated from the list layout properties. The view is inflated and padded once in the
 * factory. The view state, action handler and image loader are bound to it in the update block.
 */
package nl.elridex.coreui.components.list

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import nl.elridex.coreui.components.base.legacy.setData
import nl.elridex.coreui.components.extensions.applyPaddingLegacyView
import nl.elridex.coreui.compose.wrappers.SurfaceDecoration
import nl.elridex.coreui.databinding.EpoxyComponentPopularHoursListItemBinding
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.viewstate.component.list.PopularHoursComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction

@Composable
internal fun PopularHoursListComponent(
    viewState: PopularHoursComponentViewState,
    layoutProperties: LayoutProperties.ListItemLayoutProperties,
    actionHandler: (action: AnyAction) -> Unit,
    imageLoader: ElriDexImageLoader
) {
    SurfaceDecoration(
        layoutProperties = layoutProperties,
    ) { _, _ ->
        AndroidView(
            factory = {
                EpoxyComponentPopularHoursListItemBinding
                    .inflate(LayoutInflater.from(it))
                    .root
                    .applyPaddingLegacyView(layoutProperties)
            },
            modifier = Modifier.fillMaxWidth(),
            update = {
                val binding = EpoxyComponentPopularHoursListItemBinding.bind(it)
                binding.setData(viewState, actionHandler, imageLoader)
            }
        )
    }
}
