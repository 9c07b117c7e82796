/*
 * Provides a typed view lookup on Activity and maps API severities onto banner types.
 */
package nl.elridex.app.view

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import nl.elridex.components.view.ElriDexBannerType
import nl.elridex.services.services.api.json.v4.ExtraInformationSeverity

inline fun <reified T : View> Activity.findOptional(@IdRes id: Int): T = findViewById<T>(id)

/**
 * An expression-bodied when without else, so it must cover every severity or it will not compile.
 */
fun ExtraInformationSeverity.toBannerType() = when (this) {
    ExtraInformationSeverity.Info -> ElriDexBannerType.Info
    ExtraInformationSeverity.Warning -> ElriDexBannerType.Warning
    ExtraInformationSeverity.Error -> ElriDexBannerType.Error
}
