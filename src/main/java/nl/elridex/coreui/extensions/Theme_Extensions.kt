package nl.elridex.coreui.extensions

import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.domain.model.Theme

/**
 * The loader drawn for a screen's theme; a screen without a theme gets the default loader.
 */
fun Theme?.toLoaderTheme(): Loader = Loader.current(this ?: Theme.Default)
