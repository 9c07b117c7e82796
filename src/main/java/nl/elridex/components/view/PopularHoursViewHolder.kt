/*
 * Draws one popular-hours cell according to the item's subtype. A data item sizes the left and
 * right bars from the previous and next slot ratings, shows the hour label and toggles the right
 * divider. An empty section hides the bars and label and may show one divider line.
 */
package nl.elridex.components.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.components.R
import nl.elridex.coreui.databinding.PostOfficePopularHoursCellBinding

internal class PopularHoursViewHolder(
    val viewBinding: PostOfficePopularHoursCellBinding,
    val clickHandler: ((Unit) -> Unit)?
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setData(item: AbstractPopularHoursViewHolderData) {
        if (item is AbstractPopularHoursViewHolderData.PopularHoursViewHolderData) {
            // Ratings act as percentages of this maximum, and a null rating gives a zero-height
            // bar; for example, a rating of 50 with a 120px maximum gives 50 / 100 * 120 = 60px,
            // truncated by toInt.
            val maxBarHeight = itemView.context.resources.getDimension(R.dimen.popular_hours_bar_max_height)
            viewBinding.popularHoursLeftBar.layoutParams.height =
                ((item.previousTimeSlotRating ?: 0f) / 100 * maxBarHeight).toInt()
            viewBinding.popularHoursRightBar.layoutParams.height =
                ((item.nextTimeSlotRating ?: 0f) / 100 * maxBarHeight).toInt()
            // When hideLastDividerLine is set, GONE removes the right divider line along with its
            // space.
            viewBinding.popularHoursBottomVerticalRightLine.visibility =
                if (item.hideLastDividerLine) View.GONE else View.VISIBLE
            // Bars, text line and label are made visible again, since an empty section may have
            // hidden them before reuse.
            viewBinding.popularHoursLeftBar.visibility = View.VISIBLE
            viewBinding.popularHoursRightBar.visibility = View.VISIBLE
            viewBinding.popularHoursBottomTextLine.visibility = View.VISIBLE
            viewBinding.popularHoursTextView.visibility = View.VISIBLE
            viewBinding.popularHoursTextView.text = item.displayHour.toString()
        } else if (item is AbstractPopularHoursViewHolderData.EmptySection) {
            // Only the divider on the named side is shown; any other dividerPosition leaves both
            // lines as they were.
            when (item.dividerPosition) {
                BarDividerLine.Right -> viewBinding.popularHoursBottomVerticalRightLine.visibility = View.VISIBLE
                BarDividerLine.Left -> viewBinding.popularHoursBottomVerticalLeftLine.visibility = View.VISIBLE
                else -> {}
            }
            // INVISIBLE keeps the left bar's layout space, while the other views collapse with
            // GONE.
            viewBinding.popularHoursLeftBar.visibility = View.INVISIBLE
            viewBinding.popularHoursRightBar.visibility = View.GONE
            viewBinding.popularHoursBottomTextLine.visibility = View.GONE
            viewBinding.popularHoursTextView.visibility = View.GONE
        }
    }
}
