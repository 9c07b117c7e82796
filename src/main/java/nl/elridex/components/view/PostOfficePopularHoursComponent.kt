/*
 * Inflates itself, wires a ViewPager2 to a dot indicator, and keeps the title and content
 * description in step with the selected page. updatePopularHours turns each day into a page of
 * grid cells, and hides the whole component when the list is null or empty.
 */
package nl.elridex.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import nl.elridex.components.databinding.PostOfficePopularHoursComponentBinding

/**
 * A location's busy hours, one page per day: each bar pairs two hours, with an empty cell at each
 * end; a day without hours shows its status text.
 */
class PostOfficePopularHoursComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = PostOfficePopularHoursComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = PopularHoursViewPagerAdapter()

    init {
        binding.popularHoursViewPager.adapter = adapter
        // The empty tab configurator leaves the tabs without text; the mediator only keeps the
        // indicator and the pager in step.
        TabLayoutMediator(binding.popularHoursPageIndicator, binding.popularHoursViewPager) { _, _ -> }.attach()
        binding.popularHoursViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull keeps a stale position from crashing after the list shrinks; the title
                // is then cleared.
                binding.popularHoursTitle.text = adapter.items.getOrNull(position)?.dayTitle
                contentDescription = adapter.items.getOrNull(position)?.contentDescription(context)
            }
        })
    }

    internal fun updatePopularHours(
        locationPopularHours: List<PopularHoursViewData>?,
        openPopularHoursInformationView: () -> Unit,
        openFeedbackView: () -> Unit,
    ) {
        binding.popularHoursInfoIcon.setOnClickListener { openPopularHoursInformationView() }
        binding.popularHoursFeedbackButton.setOnClickListener { openFeedbackView() }
        binding.root.visibility = if (locationPopularHours.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.items = locationPopularHours.orEmpty().map { day -> day.toPage() }
        // The whole list is replaced, so every page is rebound; the pager then jumps to the first
        // day without animating.
        adapter.notifyDataSetChanged()
        binding.popularHoursViewPager.setCurrentItem(0, false)
    }

    private fun PopularHoursViewData.toPage(): AbstractPopularHoursViewPagerViewData {
        val hours = hours.orEmpty()
        if (hours.isEmpty()) return AbstractPopularHoursViewPagerViewData.EmptyPopularHoursViewPagerViewData(status.orEmpty(), day.orEmpty())
        // An odd count starts with a half bar, so the last bar is always whole.
        val pairs = (if (hours.size % 2 == 0) hours else listOf(null) + hours).chunked(2)
        // Example: hours 9, 10 and 11 become [null,9] and [10,11]. The first bar shows 9 with only
        // a next rating; the second shows 11 with both ratings and hides its last divider line.
        val bars = pairs.mapIndexed { index, (previous, next) ->
            AbstractPopularHoursViewHolderData.PopularHoursViewHolderData(
                displayHour = next?.hour ?: previous?.hour ?: 0,
                previousTimeSlotRating = previous?.rating?.toFloat(),
                nextTimeSlotRating = next?.rating?.toFloat(),
                hideLastDividerLine = index == pairs.size - 1,
            )
        }
        val cells = listOf(AbstractPopularHoursViewHolderData.EmptySection(BarDividerLine.Right)) + bars +
            AbstractPopularHoursViewHolderData.EmptySection(BarDividerLine.Left)
        // Edges take one span and bars two, so the grid totals 2 × cells − 2: with 2 bars, 4 cells
        // give 6, matching 1+2+2+1.
        return AbstractPopularHoursViewPagerViewData.PopularHoursViewPagerViewData(
            day = day.orEmpty(),
            itemList = cells,
            gridSize = cells.size * 2 - 2,
            spanFunction = { if (it == 0 || it == cells.size - 1) 1 else 2 },
        )
    }
}
