/*
 * Binds one hourly cell. It branches on the sealed state, sending available and empty states to
 * separate binding extensions. The when is exhaustive, so any new subtype needs its own branch.
 */
package nl.elridex.coreui.components.customviews

import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.databinding.PostOfficePopularHoursCellBinding

class PopularHoursHourViewHolder(
    private val viewBinding: PostOfficePopularHoursCellBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setData(item: PopularHoursHourViewState) {
        when (item) {
            is PopularHoursHourViewState.Available -> {
                viewBinding.applyAvailableViewPropertiesFor(item)
            }
            is PopularHoursHourViewState.Empty -> {
                viewBinding.applyEmptyViewPropertiesFor(item)
            }
        }
    }
}
