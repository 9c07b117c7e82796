/*
 * Selects a seasonal loading screen and styles it for night mode. Each constant bundles a layout,
 * the ids of its animated views, and an optional toolbar drawable and bottom-bar raw animation.
 * current() walks the constants in declaration order and returns the first whose
 * loaderShouldBeDisplayed() is true, falling back to DEFAULT. Most constants use the shared
 * inclusive MonthDay window, while EASTER and GAYPRIDE override the check with year-dependent
 * LocalDate logic. onInflated receives the inflated view and, only when night mode is active,
 * shows the darkened overlay and recolors some layers.
 */
package nl.elridex.features.view.loader

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import nl.elridex.app.extensions.nightModeIsActive
import nl.elridex.coreui.components.customviews.ScrollingImageView
import nl.tpp.mobile.android.features.R
import org.threeten.bp.LocalDate
import org.threeten.bp.MonthDay

/**
 * from and to form an inclusive month-day window for the base check, and a null bound makes that
 * check return false; a non-null bottomBarVanAnimation is what shouldDisplayBusOnBottomBar tests.
 */
enum class Loader(
    private val from: MonthDay?,
    private val to: MonthDay?,
    @LayoutRes val layout: Int,
    @IdRes val animatedLoadingViews: List<Int>,
    @DrawableRes val toolbarImage: Int?,
    @RawRes val bottomBarVanAnimation: Int?
) {
    /**
     * Its window is null, so the base check is false and DEFAULT is reached only through the
     * fallback in current(), even though it is declared first.
     */
    DEFAULT(
        null,
        null,
        R.layout.loading_state,
        listOf(
            R.id.default_loader_animated_foreground,
            R.id.default_loader_animated_background
        ),
        null,
        null
    ) {
        // In day mode the early return leaves the layout as inflated, and in night mode the
        // foreground and background layers take the primary and secondary colors.
        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
            view.findViewById<ScrollingImageView>(R.id.default_loader_animated_foreground)
                .setTintColor(view.context.getColor(R.color.baseColorPrimary))
            view.findViewById<ScrollingImageView>(R.id.default_loader_animated_background)
                .setTintColor(view.context.getColor(R.color.baseColorSecondary))
        }
    },

    EASTER(
        null,
        null,
        R.layout.loading_state_easter,
        listOf(
            R.id.easter_loader_animated_background,
            R.id.easter_loader_animated_foreground
        ),
        null,
        null
    ) {
        // Both comparisons are exclusive, so the loader shows from six days before Easter through
        // Easter Monday; for 2024, Easter is March 31, giving March 25 to April 1.
        override fun loaderShouldBeDisplayed(): Boolean {
            val today = LocalDate.now()
            val easterSunday = getEasterSunday(today.year)
            return today.isAfter(easterSunday.minusDays(7)) && today.isBefore(easterSunday.plusDays(2))
        }

        // Unlike the others, this one recolors a plain background view rather than tinting
        // scrolling layers.
        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
            view.findViewById<View>(R.id.easter_loader_background).setBackgroundColor(view.context.getColor(R.color.baseColorPrimary))
        }
    },

    GAYPRIDE(
        null,
        null,
        R.layout.gaypride_loading_state,
        emptyList(),
        null,
        null
    ) {
        // Only the two listed inclusive date ranges qualify, and on any other date this returns
        // false.
        @Suppress("MagicNumber")
        override fun loaderShouldBeDisplayed(): Boolean {
            val bootstrapStartDate2020 = LocalDate.of(2020, 7, 30)
            val bootstrapEndDate2020 = LocalDate.of(2020, 8, 2)
            val bootstrapStartDate2021 = LocalDate.of(2021, 8, 5)
            val bootstrapEndDate2021 = LocalDate.of(2021, 8, 8)
            val bolBootstrap2020Displayable = isTodayEqualToOrBetweenDates(bootstrapStartDate2020, bootstrapEndDate2020)
            val bolBootstrap2021Displayable = isTodayEqualToOrBetweenDates(bootstrapStartDate2021, bootstrapEndDate2021)
            return bolBootstrap2020Displayable || bolBootstrap2021Displayable
        }

        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
        }
    },

    /**
     * The windows run November 15 to December 6, December 7 to 26, and December 27 to 31, so they
     * abut without overlapping and declaration order does not decide between them.
     */
    SINTERKLAAS(
        MonthDay.of(11, 15),
        MonthDay.of(12, 6),
        R.layout.sint_loading_state,
        listOf(
            R.id.sint_loader_animated_background_light_overlay,
            R.id.sint_loader_animated_background_dark_overlay,
            R.id.sint_loader_animated_background
        ),
        R.drawable.ic_saint_nicholas_toolbar,
        R.raw.van_sint_bottom_bar
    ) {
        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
            view.findViewById<ScrollingImageView>(R.id.sint_loader_animated_background_dark_overlay)
                .setTintColor(view.context.getColor(R.color.baseColorPrimary))
            view.findViewById<ScrollingImageView>(R.id.sint_loader_animated_background_light_overlay)
                .setTintColor(view.context.getColor(R.color.baseColorSecondary))
        }
    },

    CHRISTMAS(
        MonthDay.of(12, 7),
        MonthDay.of(12, 26),
        R.layout.kerst_loading_state,
        listOf(
            R.id.christmas_loader_animated_snow,
            R.id.christmas_loader_animated_dark_foreground,
            R.id.christmas_loader_animated_christmas_lights
        ),
        R.drawable.ic_christmas_toolbar,
        R.raw.van_kerst_bottom_bar
    ) {
        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
            view.findViewById<ScrollingImageView>(R.id.christmas_loader_animated_dark_foreground)
                .setTintColor(view.context.getColor(R.color.baseColorPrimary))
            view.findViewById<ScrollingImageView>(R.id.christmas_loader_animated_christmas_lights)
                .setTintColor(view.context.getColor(R.color.baseColorSecondary))
        }
    },

    /**
     * It shares its layout and view ids with NEWYEAR, and the season is split at December 31
     * because the base check cannot wrap a year end: with a window of December 27 to January 3, no
     * date is both on or after the first and on or before the second.
     */
    OLDYEAR(
        MonthDay.of(12, 27),
        MonthDay.of(12, 31),
        R.layout.nieuwjaar_loading_state,
        listOf(
            R.id.new_year_loader_animated_snow,
            R.id.new_year_loader_animated_dark_layer,
            R.id.new_year_loader_animated_fireworks,
            R.id.new_year_loader_animated_light_layer
        ),
        R.drawable.ic_old_and_new_toolbar,
        R.raw.van_new_year_bottom_bar
    ) {
        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_dark_layer)
                .setTintColor(view.context.getColor(R.color.baseColorPrimary))
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_light_layer)
                .setTintColor(view.context.getColor(R.color.baseColorSecondary))
        }
    },

    /**
     * from equals to, so the inclusive check matches only on February 14.
     */
    VALENTINES_DAY(
        MonthDay.of(2, 14),
        MonthDay.of(2, 14),
        R.layout.valentines_day_loading_state,
        listOf(R.id.valentines_day_loader_animated_background),
        null,
        null
    ) {
        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
        }
    },

    NEWYEAR(
        MonthDay.of(1, 1),
        MonthDay.of(1, 3),
        R.layout.nieuwjaar_loading_state,
        listOf(
            R.id.new_year_loader_animated_snow,
            R.id.new_year_loader_animated_dark_layer,
            R.id.new_year_loader_animated_fireworks,
            R.id.new_year_loader_animated_light_layer
        ),
        R.drawable.ic_old_and_new_toolbar,
        R.raw.van_new_year_bottom_bar
    ) {
        override fun onInflated(view: View) {
            if (!view.nightModeIsActive) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = View.VISIBLE
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_dark_layer)
                .setTintColor(view.context.getColor(R.color.baseColorPrimary))
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_light_layer)
                .setTintColor(view.context.getColor(R.color.baseColorSecondary))
        }
    };

    /**
     * Equality is tested separately because isAfter and isBefore are strict; on December 6,
     * SINTERKLAAS fails isBefore(to) but passes today == to.
     */
    open fun loaderShouldBeDisplayed(): Boolean {
        val today = MonthDay.now()
        return if (from != null && to != null) {
            (today.isAfter(from) || today == from) && (today.isBefore(to) || today == to)
        } else {
            false
        }
    }

    @Suppress("EmptyFunctionBlock")
    open fun onInflated(view: View) {}

    companion object {
        /**
         * The date is re-evaluated on every call, so the result can change across midnight between
         * calls.
         */
        fun current(): Loader = Loader.values().firstOrNull { it.loaderShouldBeDisplayed() } ?: DEFAULT
        /**
         * This is true only for SINTERKLAAS, CHRISTMAS, OLDYEAR and NEWYEAR, which are the
         * constants with a bottom-bar animation.
         */
        fun shouldDisplayBusOnBottomBar(): Boolean = Loader.current().bottomBarVanAnimation != null

        /**
         * Both ends are inclusive and the dates carry a year, so unlike the MonthDay window these
         * ranges do not repeat.
         */
        fun isTodayEqualToOrBetweenDates(from: LocalDate, to: LocalDate): Boolean {
            val today: LocalDate = LocalDate.now()
            return (today.isAfter(from) || today.isEqual(from)) && (today.isBefore(to) || today.isEqual(to))
        }

        // Gregorian computus for the date of Easter Sunday in the given year
        fun getEasterSunday(year: Int): LocalDate {
            // Worked for 2024, goldenNumber is 10, century 20, yearOfCentury 24, centuryQuarter 5,
            // centuryRemainder 0, moonCorrectionBase 1, moonCorrection 6, and epact 214 % 30 = 4.
            val goldenNumber = year % 19
            val century = year / 100
            val yearOfCentury = year % 100
            val centuryQuarter = century / 4
            val centuryRemainder = century % 4
            val moonCorrectionBase = (century + 8) / 25
            val moonCorrection = (century - moonCorrectionBase + 1) / 3
            val epact = (19 * goldenNumber + century - centuryQuarter - moonCorrection + 15) % 30
            val yearOfCenturyQuarter = yearOfCentury / 4
            val yearOfCenturyRemainder = yearOfCentury % 4
            // The sum stays non-negative, because epact is at most 29 and yearOfCenturyRemainder
            // at most 3, so % yields 0 to 6; for 2024 it is 40 % 7 = 5.
            val weekdayOffset = (32 + 2 * centuryRemainder + 2 * yearOfCenturyQuarter - epact - yearOfCenturyRemainder) % 7
            val correction = (goldenNumber + 11 * epact + 22 * weekdayOffset) / 451
            // For 2024 the correction is 164 / 451 = 0 and the sum is 123, so the month is 123 /
            // 31 = 3 and the day is 123 % 31 + 1 = 31, which is March 31.
            val monthInt = (epact + weekdayOffset - 7 * correction + 114) / 31
            val dayInt = ((epact + weekdayOffset - 7 * correction + 114) % 31) + 1

            return LocalDate.of(year, monthInt, dayInt)
        }
    }
}
