/*
 * Selects and sets up a themed loading screen: each constant holds a layout, the ids of its
 * animated views, an optional toolbar drawable and an optional raw bottom-bar animation.
 * current(theme) turns a domain Theme into a constant. onInflated receives the inflated root view
 * and adjusts it for night mode. Most constants override it to show a darkened overlay and, for
 * some, to recolor scrolling layers through setTintColor. The companion also derives a toolbar
 * snow background and whether the bottom bar gets an animation from the chosen constant.
 */
package nl.elridex.coreui.components.customviews.loader

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.View.VISIBLE
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.ScrollingImageView
import nl.elridex.coreui.extensions.nightModeIsActive
import nl.elridex.domain.model.Theme

/**
 * A null toolbarImage or bottomBarVanAnimation means the variant has no toolbar illustration or no
 * bottom-bar animation, and an empty animatedLoadingViews means it has no animated view ids.
 */
public enum class Loader(
    public val layout: Int,
    public val animatedLoadingViews: List<Int>,
    @DrawableRes public val toolbarImage: Int?,
    @RawRes public val bottomBarVanAnimation: Int?
) {
    DEFAULT(
        R.layout.loading_state,
        listOf(
            R.id.default_loader_animated_foreground,
            R.id.default_loader_animated_background,
        ),
        null,
        null,
    ) {
        override fun onInflated(view: View) {
            // Day mode leaves the inflated layout exactly as declared; every override here changes
            // views only when night mode is active.
            if (view.nightModeIsActive.not()) return

            // Each id looked up in an override must exist in that constant's layout, because a
            // missing id gives a null platform-typed view and the property access or call then
            // throws.
            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
            // The foreground layer gets the night color and the background layer gets codGray, so
            // the two layers still differ in tone after tinting.
            view.findViewById<ScrollingImageView>(R.id.default_loader_animated_foreground)
                .setTintColor(view.context.getColor(R.color.night))
            view.findViewById<ScrollingImageView>(R.id.default_loader_animated_background)
                .setTintColor(view.context.getColor(R.color.codGray))
        }
    },
    KINGSDAY(
        R.layout.loading_state_kingsday,
        listOf(
            R.id.default_loader_animated_foreground,
            R.id.default_loader_animated_background,
        ),
        R.drawable.illustration_crown_small,
        null,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
            view.findViewById<ScrollingImageView>(R.id.default_loader_animated_foreground)
                .setTintColor(view.context.getColor(R.color.night))
            view.findViewById<ScrollingImageView>(R.id.default_loader_animated_background)
                .setTintColor(view.context.getColor(R.color.codGray))
        }
    },
    /**
     * Its animated ids are listed background first, the reverse of the DEFAULT and KINGSDAY order.
     */
    EASTER(
        R.layout.loading_state_easter,
        listOf(
            R.id.easter_loader_animated_background,
            R.id.easter_loader_animated_foreground,
        ),
        R.drawable.illustration_eggs_yellow_purple,
        null,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
            // Unlike the tinted layers elsewhere, this view is a plain View whose background color
            // is replaced, not a ScrollingImageView with a color filter.
            view.findViewById<View>(R.id.easter_loader_background)
                .setBackgroundColor(view.context.getColor(R.color.night))
        }
    },
    /**
     * Its empty id list means this variant has no animated views, and in night mode it only shows
     * the darkened overlay.
     */
    GAYPRIDE(
        R.layout.gaypride_loading_state,
        emptyList(),
        null,
        null,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
        }
    },
    SAINT_NICHOLAS(
        R.layout.sint_loading_state,
        listOf(
            R.id.sint_loader_animated_background_light_overlay,
            R.id.sint_loader_animated_background_dark_overlay,
            R.id.sint_loader_animated_background,
        ),
        R.drawable.ic_saint_nicholas_toolbar,
        R.raw.van_sint_bottom_bar,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
            // Only the two overlay layers are tinted; sint_loader_animated_background keeps its
            // own colors.
            view.findViewById<ScrollingImageView>(R.id.sint_loader_animated_background_dark_overlay)
                .setTintColor(view.context.getColor(R.color.night))
            view.findViewById<ScrollingImageView>(R.id.sint_loader_animated_background_light_overlay)
                .setTintColor(view.context.getColor(R.color.codGray))
        }
    },
    CHRISTMAS(
        R.layout.kerst_loading_state,
        listOf(
            R.id.christmas_loader_animated_snow,
            R.id.christmas_loader_animated_dark_foreground,
            R.id.christmas_loader_animated_christmas_lights,
        ),
        R.drawable.ic_christmas_toolbar,
        R.raw.van_kerst_bottom_bar,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
            view.findViewById<ScrollingImageView>(R.id.christmas_loader_animated_dark_foreground)
                .setTintColor(view.context.getColor(R.color.night))
            view.findViewById<ScrollingImageView>(R.id.christmas_loader_animated_christmas_lights)
                .setTintColor(view.context.getColor(R.color.codGray))
        }
    },
    /**
     * NEWYEAR repeats this constant's layout, ids, drawable and animation, so the two behave the
     * same and differ only as enum identities.
     */
    OLDYEAR(
        R.layout.nieuwjaar_loading_state,
        listOf(
            R.id.new_year_loader_animated_snow,
            R.id.new_year_loader_animated_dark_layer,
            R.id.new_year_loader_animated_fireworks,
            R.id.new_year_loader_animated_light_layer,
        ),
        R.drawable.ic_old_and_new_toolbar,
        R.raw.van_new_year_bottom_bar,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_dark_layer)
                .setTintColor(view.context.getColor(R.color.night))
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_light_layer)
                .setTintColor(view.context.getColor(R.color.codGray))
        }
    },
    VALENTINES_DAY(
        R.layout.valentines_day_loading_state,
        listOf(
            R.id.valentines_day_loader_animated_background,
        ),
        R.drawable.illustration_card_heart,
        null,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
        }
    },
    NEWYEAR(
        R.layout.nieuwjaar_loading_state,
        listOf(
            R.id.new_year_loader_animated_snow,
            R.id.new_year_loader_animated_dark_layer,
            R.id.new_year_loader_animated_fireworks,
            R.id.new_year_loader_animated_light_layer,
        ),
        R.drawable.ic_old_and_new_toolbar,
        R.raw.van_new_year_bottom_bar,
    ) {
        override fun onInflated(view: View) {
            if (view.nightModeIsActive.not()) return

            view.findViewById<View>(R.id.darkened_overlay).visibility = VISIBLE
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_dark_layer)
                .setTintColor(view.context.getColor(R.color.night))
            view.findViewById<ScrollingImageView>(R.id.new_year_loader_animated_light_layer)
                .setTintColor(view.context.getColor(R.color.codGray))
        }
    },
    /**
     * It does not override onInflated, so the base no-op runs and night mode adds no overlay or
     * tint for this variant.
     */
    TOUR_DE_FRANCE(
        R.layout.tourdefrance_loading_state,
        listOf(
            R.id.tour_de_france_loader_animated_background_far,
            R.id.tour_de_france_loader_animated_background_middle,
            R.id.tour_de_france_loader_animated_background_close,
        ),
        R.drawable.ic_cyclers,
        null,
    );

    /**
     * The default does nothing, and constants without their own override rely on it.
     */
    public open fun onInflated(view: View) {}

    public companion object {
        /**
         * Any Theme not matched below falls back to DEFAULT; KINGSDAY and NEWYEAR are never
         * returned by this mapping.
         */
        public fun current(theme: Theme): Loader {
            return when (theme) {
                Theme.SaintNicholas -> SAINT_NICHOLAS
                Theme.Christmas -> CHRISTMAS
                Theme.OldAndNew -> OLDYEAR
                Theme.Valentine -> VALENTINES_DAY
                Theme.Easter -> EASTER
                Theme.Pride -> GAYPRIDE
                Theme.TourDeFrance -> TOUR_DE_FRANCE
                else -> DEFAULT
            }
        }

        /**
         * Declared as an extension inside the companion, so callers need the companion in scope.
         * For example, CHRISTMAS gives the small snow drawable, NEWYEAR the large one, and DEFAULT
         * gives null.
         */
        public fun Loader.getSnowyBackground(): Int? = when (this) {
            SAINT_NICHOLAS, CHRISTMAS -> R.drawable.ic_snow_background_toolbar
            OLDYEAR, NEWYEAR -> R.drawable.ic_snow_large_background_toolbar
            else -> null
        }

        /**
         * True exactly when the mapped constant has a raw animation: Theme.Christmas maps to
         * CHRISTMAS with van_kerst_bottom_bar, giving true, while Theme.Easter maps to EASTER with
         * null, giving false.
         */
        public fun shouldDisplayBusOnBottomBar(theme: Theme): Boolean = current(theme).bottomBarVanAnimation != null
    }
}

// Tints the scrolling image by drawing it with an SRC_IN color filter
public fun ScrollingImageView.setTintColor(@ColorInt color: Int) {
    // A new Paint is created on every call, so repeated tinting replaces the earlier filter and
    // does not stack on it.
    val paint = Paint()
    // SRC_IN keeps the image's alpha shape and fills every visible pixel with the given color, so
    // transparent areas stay transparent.
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    this.setPaint(paint)
}
