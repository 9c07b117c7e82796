/*
 * Derives a feature's ScreenKey from either its local screen id or its remote url.
 */
package nl.elridex.dynamicui.extension

import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.dynamicui.domain.local.ScreenKey

internal fun DynamicUIFeatureArgs.getScreenKey(): ScreenKey {
    return when (this) {
        is DynamicUIFeatureArgs.Local -> ScreenKey.fromScreenId(screenId)
        is DynamicUIFeatureArgs.Remote -> ScreenKey.fromUrl(url)
    }
}

/**
 * JvmName keeps this getter from clashing on the JVM with the getScreenKey function.
 */
internal val DynamicUIFeatureArgs.screenKey: ScreenKey
    @JvmName("screenKeyOf") get() = getScreenKey()
