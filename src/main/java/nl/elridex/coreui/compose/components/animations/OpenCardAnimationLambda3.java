/*
 * Composable body behind lambda3 of the card opening singletons. It emits no content and only does
 * the skip check and optional tracing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OpenCardAnimationLambda3 implements Function2 {
    public static final OpenCardAnimationLambda3 INSTANCE = new OpenCardAnimationLambda3();

    public OpenCardAnimationLambda3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the untyped arguments to Composer and Number, delegates to the typed overload, and
        // returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end are guarded by the same check, so a trace section opens only when one will
        // be closed, even with nothing emitted between them.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2134150930, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$OpenCardAnimationKt.lambda-3.<anonymous> (OpenCardAnimation.kt:40)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
