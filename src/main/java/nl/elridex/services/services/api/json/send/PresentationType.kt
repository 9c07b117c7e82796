/*
 * Gives each presentation kind a string resource label, with three letter kinds sharing one label,
 * and builds weight-class titles from it.
 */
package nl.elridex.services.services.api.json.send

import android.content.Context
import nl.elridex.services.R
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.utils.WeightUtils

enum class PresentationType(private val stringId: Int) {
    Parcel(R.string.parcel),
    Letter(R.string.letter),
    LetterStampCode(R.string.letter),
    LetterboxParcel(R.string.letter_box),
    RegisteredLetter(R.string.letter),
    Freepost(R.string.freepost),
    ;

    /**
     * Reads the saved locale on each call, then formats the label with the range's from and to
     * bounds.
     */
    fun getWeightClassTitle(context: Context, weightClass: WeightRange): String {
        val locale = (PreferenceService.getLocale())
        val weightUtils = WeightUtils(locale)
        return weightUtils.formatWeight(context, context.getString(stringId), weightClass.from, weightClass.to)
    }
}
