/*
 * Composable body behind lambda2 of the card opening singletons. It emits no content and only does
 * the skip check and optional tracing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OpenCardAnimationLambda2 implements Function2 {
    public static final OpenCardAnimationLambda2 INSTANCE = new OpenCardAnimationLambda2();

    public OpenCardAnimationLambda2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Number cast accepts the boxed Integer change mask before delegating to the typed
        // overload.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i = 1, 1 & 3 = 1, so the body runs even while the composer is skipping. Only a
        // value of 2 in the low bits permits the exit.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1626135294, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$OpenCardAnimationKt.lambda-2.<anonymous> (OpenCardAnimation.kt:39)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
