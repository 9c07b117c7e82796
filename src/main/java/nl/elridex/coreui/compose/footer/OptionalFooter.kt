/*
 * Shows the sticky footer when the LocalStickyFooterVisibilityState flag is true. It maps the
 * domain Footer to a sticky footer, turns that into a layout screen with the current Context, and
 * passes it with the injector to StickyFooter. Each branch logs a debug line that carries the
 * state's hash code, so the log shows which state instance was read.
 */
package nl.elridex.coreui.compose.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.components.footer.StickyFooter
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.compositionlocal.LocalStickyFooterVisibilityState
import nl.elridex.coreui.layout.toLayoutScreen
import nl.elridex.coreui.render.mapper.toStickyFooter
import nl.elridex.domain.model.Footer

@Composable
internal fun OptionalFooter(
    modifier: Modifier,
    footer: Footer?,
    injector: UiBuilderInjector,
) {
    val footerVisibilityState = LocalStickyFooterVisibilityState.current
    if (footerVisibilityState.value) {
        ElriDexLogger.debug(tag = "OptionalFooter") { "(${footerVisibilityState.hashCode()}) Hiding footer, showing sticky footer visibility is true" }
        // Even with the flag set, nothing is drawn when the footer is null or its isSticky is
        // false.
        footer
            ?.takeIf { it.isSticky }
            ?.let {
                StickyFooter(
                    it.toStickyFooter().toLayoutScreen(LocalContext.current),
                    injector = injector,
                )
            }
    } else {
        // When the flag is false, this composable only logs and emits no UI.
        ElriDexLogger.debug(tag = "OptionalFooter") { "(${footerVisibilityState.hashCode()}) Hiding footer, sticky footer visibility is false" }
    }
}
