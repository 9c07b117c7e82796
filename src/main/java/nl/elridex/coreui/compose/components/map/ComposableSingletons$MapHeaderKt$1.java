/*
 * Draws one search icon tinted with the theme's colorModest attribute, as a stateless composable
 * lambda shared through a single INSTANCE. The generic invoke unboxes its arguments, calls the
 * typed overload and returns Unit.
 */
package nl.elridex.coreui.compose.components.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nl.elridex.coreui.R$attr;
import nl.elridex.coreui.R$drawable;
import nl.elridex.coreui.compose.components.IconKt;
import nl.elridex.coreui.model.TintColor;

final class ComposableSingletons$MapHeaderKt$1 implements Function2 {
    public static final ComposableSingletons$MapHeaderKt$1 INSTANCE = new ComposableSingletons$MapHeaderKt$1();

    public ComposableSingletons$MapHeaderKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless the two low bits of i equal 2 and the composer allows skipping; for
        // example i = 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end instead of
        // drawing.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1867500856, i, -1, "nl.elridex.coreui.compose.components.map.ComposableSingletons$MapHeaderKt.lambda-1.<anonymous> (MapHeader.kt:37)");
            }
            IconKt.Icon_xqIIw2o(R$drawable.ic_search, new TintColor.AttrResource(R$attr.colorModest), null, null, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
