/*
 * Renders a popular-hours chart as a custom LinearLayout. A ViewPager2 pages through days, and
 * each day's hourly ratings are grouped two per bar and laid out on a span grid.
 * updatePopularHours drives the flow: it resets header visibility and listeners, turns each day
 * into an Empty or Available page state through toDayViewStateList and toAvailableState, and hands
 * the list to the pager adapter. For Available days, calculateNeededGridSize chooses between
 * stretching the bars across the full width or centering them. Either way it inserts padding Empty
 * states into the day's item list and returns a grid size with a matching span function.
 */
package nl.elridex.coreui.components.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.roundToInt
import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.PostOfficePopularHoursComponentBinding
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.ContentDescription

class PostOfficePopularHoursComponent : LinearLayout {

    /**
     * The only constructor, with the signature used for XML inflation. It passes init the same
     * theme attribute and default style as the superclass, so emptyStateText resolves with the
     * same fallbacks.
     */
    constructor(context: Context, attrs: AttributeSet?) :
        super(
            context,
            attrs,
            R.attr.postOfficePopularHoursStyle,
            R.style.PostOfficePopularHoursDefaultStyle
        ) {
        init(
            context,
            attrs,
            R.attr.postOfficePopularHoursStyle,
            R.style.PostOfficePopularHoursDefaultStyle
        )
    }

    /**
     * Centers the bars by surrounding them with empty bins, where each real bar spans 2 columns.
     * The returned span function reads statesList.size each time it is called, so the list must
     * not change after the two padding states are added here.
     */
    private fun calculateGridSizeToCenterBar(
        maxHours: Int,
        maxHoursAsWidthPercentage: Float,
        hasLastVisualBin: Boolean,
        statesList: MutableList<PopularHoursHourViewState>
    ): GridSizeData {
        // Counts the free width in hour-widths. For example, 10 hours at 0.05 give (1 - 0.5) /
        // 0.05 = 10 bins, while 9 hours give 11, which the check below rounds up to 12 so it
        // splits evenly.
        var totalBins = ((1.0 - (maxHours * maxHoursAsWidthPercentage)) / maxHoursAsWidthPercentage).roundToInt()
        if (totalBins % 2 != 0) {
            totalBins += 1
        }
        val centerEmptyBins = totalBins / 2
        // Without a last visual bin, one column fewer is used, and the first padding state spans
        // centerEmptyBins - 1.
        val leftEmptyBins = if (!hasLastVisualBin) totalBins - 1 else totalBins
        val rightEmptyBins = if (hasLastVisualBin) BarDividerLine.Right else BarDividerLine.None
        statesList.add(0, PopularHoursHourViewState.Empty(rightEmptyBins))
        statesList.add(PopularHoursHourViewState.Empty(BarDividerLine.Left))
        // With 5 bars, 10 bins and a last visual bin, this gives 2 * 5 + 10 = 20, matching spans 5
        // + 10 + 5. With 9 hours and no last bin it gives 2 * 5 + 11 = 21, matching 5 + 10 + 6.
        val gridSize = 2 * (statesList.size - 2) + leftEmptyBins
        val spanFunction: (Int) -> Int = { position ->
            when {
                position == 0 -> if (!hasLastVisualBin) centerEmptyBins - 1 else centerEmptyBins
                position == statesList.size - 1 -> centerEmptyBins
                else -> 2
            }
        }
        return GridSizeData(gridSize, spanFunction)
    }

    /**
     * Stretches the bars over the whole width, with each padding state taking one column. With a
     * last visual bin both ends are padded, so 5 bars make 7 states and 7 * 2 - 2 = 12 = 1 + 10 +
     * 1. Otherwise only a trailing state is added, so 6 states give 11 = 10 + 1.
     */
    private fun calculateGridSizeToFitFullWidth(
        hasLastVisualBin: Boolean,
        statesList: MutableList<PopularHoursHourViewState>
    ): GridSizeData {
        return if (hasLastVisualBin) {
            statesList.add(0, PopularHoursHourViewState.Empty(BarDividerLine.Right))
            statesList.add(PopularHoursHourViewState.Empty(BarDividerLine.Left))
            val gridSize = statesList.size * 2 - 2
            val spanFunction: (Int) -> Int = {
                if (it == 0 || it == statesList.size - 1) 1 else 2
            }
            GridSizeData(gridSize, spanFunction)
        } else {
            statesList.add(PopularHoursHourViewState.Empty(BarDividerLine.Left))
            val gridSize = statesList.size * 2 - 1
            val spanFunction: (Int) -> Int = { if (it == statesList.size - 1) 1 else 2 }
            GridSizeData(gridSize, spanFunction)
        }
    }

    /**
     * Compares how wide maxHours bars would be at their maximum dimen width against the screen
     * width minus the screen padding on both sides.
     */
    private fun calculateNeededGridSize(
        maxHours: Int,
        hasLastVisualBin: Boolean,
        statesList: MutableList<PopularHoursHourViewState>
    ): GridSizeData {
        val maxBarWidth = context.resources.getDimension(R.dimen.popular_hours_bar_max_width)
        val marginWidth = context.resources.getDimension(R.dimen.screen_padding) * 2
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        val maxWidthAsPercentageOfScreen = maxBarWidth / (screenWidth - marginWidth)

        // For example, a 40px max bar width on a 1080px screen with 40px padding gives 40 / 1000 =
        // 0.04. Then 30 hours give 1.2 and fill the full width, while 20 hours give 0.8 and are
        // centered.
        val fullWidth = (1.0 < (maxHours * maxWidthAsPercentageOfScreen))

        return if (fullWidth) {
            calculateGridSizeToFitFullWidth(hasLastVisualBin, statesList)
        } else {
            calculateGridSizeToCenterBar(maxHours, maxWidthAsPercentageOfScreen, hasLastVisualBin, statesList)
        }
    }

    /**
     * Used when no day data is given. It hides the whole header row and yields one page with the
     * styled empty text, or an empty string when that attribute was unset.
     */
    private fun createEmptyState(): List<PopularHoursDayViewState> {
        binding.apply {
            popularHoursTitle.visibility = View.GONE
            popularHoursPageIndicator.visibility = View.GONE
            popularHoursInfoIcon.visibility = View.GONE
            popularHoursFeedbackButton.visibility = View.GONE
        }
        return listOf(
            PopularHoursDayViewState.Empty(
                day = "",
                contentDescription = ContentDescription(""),
                text = emptyStateText ?: "",
                image = null
            )
        )
    }

    /**
     * Reuses the pager's adapter when it already has the expected type, so repeated updates keep
     * the same instance.
     */
    private fun getOrSetAdapter(viewPager: ViewPager2): PopularHoursDayViewPagerAdapter {
        return if (viewPager.adapter is PopularHoursDayViewPagerAdapter) {
            viewPager.adapter as PopularHoursDayViewPagerAdapter
        } else {
            val adapter = PopularHoursDayViewPagerAdapter()
            viewPager.adapter = adapter
            adapter
        }
    }

    /**
     * Zeroes only the top and bottom padding of the container and keeps left and right as they
     * are.
     */
    private fun removeVerticalPadding() {
        binding.container.setPadding(
            binding.container.paddingLeft,
            0,
            binding.container.paddingRight,
            0
        )
    }

    private fun setClickListeners(
        onInfoClicked: OnClickListener?,
        onFeedbackClicked: OnClickListener?
    ) = binding.apply {
        // A null listener clears any listener set by an earlier update.
        popularHoursFeedbackButton.setOnClickListener(onFeedbackClicked)
        popularHoursInfoIcon.apply {
            setOnClickListener(onInfoClicked)
            // The info icon is hidden without a listener; updatePopularHours shows it again first.
            if (onInfoClicked == null) visibility = View.GONE
        }
    }

    /**
     * Builds one day's bars. It prepends padding to hours, and the grid helpers add Empty states
     * to viewHolderDays, so hours must be a copy.
     */
    private fun toAvailableState(
        dayViewData: PopularHoursDayViewData,
        hours: MutableList<PopularHoursHourViewData?>
    ): PopularHoursDayViewState.Available {
        // An odd count means the first bar has only a right half. For example, 9 hours become null
        // plus 9 items, which makes 5 bars, and the first pairs null with the first hour.
        val hasLastBarVisual = hours.size % 2 == 0
        // Pad to an even count so the hours can be paired into bars
        if (!hasLastBarVisual) hours.add(0, null)

        val chunkedHours = hours.chunked(2)
        val viewHolderDays: MutableList<PopularHoursHourViewState> = chunkedHours
            .mapIndexed { index, chunk ->
                val left = chunk.firstOrNull()
                val right = chunk.lastOrNull()

                // A bar shows its right item's hour, falling back to the left item's hour and then
                // to 0.
                val hour = right?.hour ?: left?.hour ?: 0

                left.toViewHolderData(hour, right, index == chunkedHours.size - 1)
            }
            .toMutableList()

        // maxHours is the count before padding, so 9 hours size the grid as 9 even though 5 bars
        // are drawn.
        val gridData = calculateNeededGridSize(dayViewData.hours?.size ?: 0, hasLastBarVisual, viewHolderDays)

        return PopularHoursDayViewState.Available(
            day = dayViewData.day ?: "",
            contentDescription = dayViewData.contentDescription,
            itemList = viewHolderDays,
            gridSize = gridData.gridSize,
            spanFunction = gridData.spanFunction
        )
    }

    /**
     * Produces one page per day in input order. Days with null or empty hours become Empty pages
     * showing the day's status text and image.
     */
    private fun toDayViewStateList(
        viewpagerData: List<PopularHoursDayViewData>
    ): List<PopularHoursDayViewState> {
        return viewpagerData.map { dayViewData ->
            if (dayViewData.hours.isNullOrEmpty()) {
                toEmptyState(dayViewData)
            } else {
                val hours = dayViewData.toMutatedHoursList()
                toAvailableState(dayViewData, hours)
            }
        }
    }

    private fun toEmptyState(dayViewData: PopularHoursDayViewData) =
        PopularHoursDayViewState.Empty(
            day = dayViewData.day ?: "",
            contentDescription = dayViewData.contentDescription,
            text = dayViewData.status ?: "",
            image = dayViewData.image
        )

    /**
     * Copies the hours into a new mutable list, so the padding added in toAvailableState leaves
     * the day's own list untouched.
     */
    private fun PopularHoursDayViewData.toMutatedHoursList(): MutableList<PopularHoursHourViewData?> {
        return if (hours.isNullOrEmpty()) {
            mutableListOf()
        } else {
            hours.toMutableList()
        }
    }

    /**
     * The receiver is the left hour of a pair, which is null for a padded first bar. Its rating
     * becomes previousTimeSlotRating, and right's rating becomes nextTimeSlotRating.
     */
    private fun PopularHoursHourViewData?.toViewHolderData(
        hour: Int,
        right: PopularHoursHourViewData?,
        hasLastVisualBin: Boolean
    ): PopularHoursHourViewState.Available {
        return PopularHoursHourViewState.Available(
            displayHour = hour,
            previousTimeSlotRating = this?.rating?.toFloat(),
            nextTimeSlotRating = right?.rating?.toFloat(),
            hideLastDividerLine = hasLastVisualBin,
        )
    }

    /**
     * Runs on page selection and copies the selected day's label to the title and its description
     * to this view's contentDescription. Both become null if the pager's adapter is not a
     * PopularHoursDayViewPagerAdapter.
     */
    private fun updateViewDataOnPageChange(position: Int) {
        val dayViewState: PopularHoursDayViewState? =
            (binding.popularHoursViewPager.adapter as? PopularHoursDayViewPagerAdapter)?.items?.get(position)

        binding.popularHoursTitle.text = dayViewState?.day
        contentDescription = dayViewState?.contentDescription?.description
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates the layout into this view and binds from the container child rather than from
        // the inflated root.
        val binding = PostOfficePopularHoursComponentBinding.bind(
            inflater.inflate(R.layout.post_office_popular_hours_component, this)
                .findViewById(R.id.container)
        )

        // Initialize viewpager
        binding.popularHoursViewPager.adapter = PopularHoursDayViewPagerAdapter()
        // The tab configuration is empty, so the indicator only mirrors the page count and the
        // current position.
        TabLayoutMediator(binding.popularHoursPageIndicator, binding.popularHoursViewPager) { _, _ ->
        }.attach()

        // Resolves attributes from the XML attrs first, then from the theme attribute, then from
        // the default style.
        val style = context.obtainStyledAttributes(
            attrs,
            R.styleable.PostOfficePopularHoursComponent,
            defStyleAttr,
            defStyleRes
        )

        // getString returns null when no source defines the attribute, and createEmptyState turns
        // that into an empty string.
        emptyStateText =
            style.getString(R.styleable.PostOfficePopularHoursComponent_postOfficePopularHoursEmptyStateText)

        style.recycle()

        binding.popularHoursViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateViewDataOnPageChange(position)
            }
        })

        // The page callback registered above reads this field through updateViewDataOnPageChange.
        this.binding = binding
    }

    /**
     * This initializer runs before the constructor body calls init, so the value init reads from
     * the style is not overwritten.
     */
    private var emptyStateText: String? = ""

    private lateinit var binding: PostOfficePopularHoursComponentBinding

    /**
     * Rebuilds all pages on every call, and null or empty data gives the single empty page. All
     * four header views are made visible first, because the empty state or a null info listener
     * may hide them again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePopularHours(
        data: List<PopularHoursDayViewData>?,
        onInfoClicked: OnClickListener?,
        onFeedbackClicked: OnClickListener?,
        isModal: Boolean,
        imageLoader: ElriDexImageLoader
    ) = binding.apply {
        val adapter = getOrSetAdapter(popularHoursViewPager)

        popularHoursTitle.visibility = View.VISIBLE
        popularHoursPageIndicator.visibility = View.VISIBLE
        popularHoursInfoIcon.visibility = View.VISIBLE
        popularHoursFeedbackButton.visibility = View.VISIBLE

        setClickListeners(onInfoClicked, onFeedbackClicked)

        val viewStateList = data.takeIf { !it.isNullOrEmpty() }?.let { toDayViewStateList(it) }
            ?: createEmptyState()

        adapter.setItems(viewStateList)
        // The adapter receives a function that returns the loader, not the loader itself.
        adapter.setWithImageLoader { imageLoader }
        // The whole item list is replaced, so a full refresh is used.
        adapter.notifyDataSetChanged()

        // Each update starts back on the first day.
        binding.popularHoursViewPager.setCurrentItem(0)

        // Modal callers get the container without top and bottom padding.
        if (isModal) removeVerticalPadding()
    }
}
