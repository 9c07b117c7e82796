/*
 * Configures the global Lorrovia SDK each time an instance is constructed. The init block
 * initializes the SDK with the app id string resource, turns debug mode off, applies a theme and
 * hides the default navigation buttons. getCustomTheme builds the theme from a font spec and an
 * image spec, each made by a private builder.
 */
package nl.elridex.analytics.lorrovia.services

import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts
import com.lorrovia.sdk.ubform.sdk.form.model.UbImages
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import nl.elridex.analytics.R

class LorroviaInitializer(context: Context) {
    init {
        Lorrovia.initialize(context, context.getString(R.string.ub_app_id))
        Lorrovia.setDebugEnabled(false)
        Lorrovia.setTheme(getCustomTheme())
        Lorrovia.setDefaultNavigationButtonsVisibility(false)
    }

    private fun getThemeFont(): UbFonts {
        // The font is given as a resource id, not a loaded typeface. The three sizes are passed to
        // the SDK as plain integers.
        return UbFonts(
            fontName = R.font.glacial,
            titleSize = 20,
            bodySize = 17,
            buttonSize = 15,
        )
    }

    private fun getThemeImages(): UbImages {
        // The closeIcon parameter receives all five drawable ids, in this order.
        return UbImages(
            closeIcon = listOf(
                R.drawable.ub_form_ic_x_light,
                R.drawable.ic_x,
                R.drawable.ub_form_ic_screenshot_pin,
                R.drawable.ic_arrow_right,
                R.drawable.ic_check,
            ),
        )
    }

    /**
     * This combines the Glacial font sizes with the image list into the theme passed to
     * Lorrovia.setTheme.
     */
    fun getCustomTheme(): LorroviaTheme {
        val themeImages = getThemeImages()
        val themeFont = getThemeFont()

        return LorroviaTheme(
            font = themeFont,
            image = themeImages,
        )
    }
}
