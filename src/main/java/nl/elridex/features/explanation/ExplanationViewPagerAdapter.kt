/*
 * Feeds ExplanationSlide items into ExplanationSlideViewHolder instances and tracks which position
 * is active, so the active slide plays its animation when bound. Each holder gets the same button
 * callbacks.
 */
package nl.elridex.features.explanation

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.coreui.extensions.inflate
import nl.tpp.mobile.android.features.R

class ExplanationViewPagerAdapter(
    var items: List<ExplanationSlide>,
    private val nextButtonClickHandler: () -> Unit,
    private val primaryButtonAction: ExplanationAction,
    private val secondaryButtonAction: ExplanationAction?
) : RecyclerView.Adapter<ExplanationSlideViewHolder>() {

    private var activeItem: Int = 0

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = this.items.size

    /**
     * Stable IDs come from the title resource ID, so slides need distinct titles to keep IDs
     * unique.
     */
    override fun getItemId(position: Int) = items[position].title.toLong()

    /**
     * Only the new position is rebound; that bind sees isActive true and starts its animation.
     */
    fun setItemActive(position: Int) {
        this.activeItem = position
        notifyItemChanged(position)
    }

    /**
     * For three items, only position 2 is bound with isLast true.
     */
    override fun onBindViewHolder(holder: ExplanationSlideViewHolder, position: Int) {
        holder.setData(
            slide = items[position],
            isActive = activeItem == position,
            isLast = position == items.size - 1
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExplanationSlideViewHolder(
        itemView = parent.inflate(R.layout.explanation_slide, false),
        nextButtonClickHandler = nextButtonClickHandler,
        primaryButtonAction = primaryButtonAction,
        secondaryButtonAction = secondaryButtonAction
    )
}
