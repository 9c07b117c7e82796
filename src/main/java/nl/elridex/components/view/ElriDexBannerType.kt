/*
 * Banner types, each with a numeric attribute id and an icon drawable.
 */
package nl.elridex.components.view

import androidx.annotation.DrawableRes
import nl.elridex.components.R

enum class ElriDexBannerType(
    val id: Int,
    @DrawableRes val drawable: Int
) {
    Info(1, R.drawable.icon_info_banner),
    Warning(2, R.drawable.icon_warning_banner),
    Error(3, R.drawable.icon_error_banner);

    companion object {
        /**
         * An id matching no constant makes first() throw NoSuchElementException.
         */
        fun getById(id: Int): ElriDexBannerType {
            return values().filter { it.id == id }.first()
        }
    }
}
