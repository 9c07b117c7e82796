/*
 * Feeds onboarding slides to a pager. It creates holders that share the same button callbacks and
 * tells each bind whether its position is the active one and whether it is the last.
 */
package nl.elridex.app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.app.databinding.ExplanationSlideBinding

class ExplanationViewPagerAdapter(
    private var items: List<ExplanationSlide>,
    private val nextButtonClickHandler: () -> Unit,
    private val primaryButtonAction: ExplanationAction,
    private val secondaryButtonAction: ExplanationAction?,
) : RecyclerView.Adapter<ExplanationSlideViewHolder>() {

    private var activeItem: Int = 0

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ExplanationSlideViewHolder, position: Int) =
        holder.setData(items[position], activeItem == position, position == items.size - 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExplanationSlideViewHolder =
        ExplanationSlideViewHolder(
            ExplanationSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            nextButtonClickHandler,
            primaryButtonAction,
            secondaryButtonAction,
        )

    override fun getItemCount(): Int = items.size

    /**
     * Stable ids come from the slide's title resource, so each slide in the list needs a distinct
     * title.
     */
    override fun getItemId(position: Int): Long = items[position].title.toLong()

    fun setItemActive(activeItem: Int) {
        this.activeItem = activeItem
        // Only the new active position is rebound, and its holder then starts the animation. The
        // previously active position is not notified.
        notifyItemChanged(activeItem)
    }

    fun setItems(items: List<ExplanationSlide>) {
        this.items = items
    }
}
