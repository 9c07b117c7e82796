/*
 * Initializes the Lorrovia SDK at construction: it reads the app id from resources, registers it,
 * turns debug off, sets a theme and hides the default navigation buttons. The theme, font and
 * image properties are computed getters, so each read builds a new object.
 */
package nl.elridex.lorrovia.services

import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts
import com.lorrovia.sdk.ubform.sdk.form.model.UbImages
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import nl.tpp.mobile.android.lorrovia.R

class LorroviaInitializer(context: Context) {

    init {
        val id = context.resources.getString(R.string.lorrovia_app_id)
        Lorrovia.initialize(context, id)
        Lorrovia.debugEnabled = false
        // This works inside init because customTheme is a getter with no backing field, so the
        // theme is built when it is read.
        Lorrovia.theme = customTheme
        Lorrovia.defaultNavigationButtonsVisibility = false
    }

    val customTheme: LorroviaTheme
        get() = LorroviaTheme(themeFont, themeImages)

    val themeFont: UbFonts
        get() = UbFonts(
            2131296256,
            headlineFontSize = 20,
            bodyFontSize = 17,
            captionFontSize = 15,
        )

    val themeImages: UbImages
        get() {
            // Five rating images, in order from angry to heart.
            val ratingImages = arrayListOf<Int>().apply {
                add(R.drawable.lorrovia_rating_angry_centered)
                add(R.drawable.lorrovia_rating_sad_centered)
                add(R.drawable.lorrovia_rating_smile_centered)
                add(R.drawable.lorrovia_rating_happy_centered)
                add(R.drawable.lorrovia_rating_heart_centered)
            }
            return UbImages(ratingImages = ratingImages)
        }
}
