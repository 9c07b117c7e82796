/*
 * Composable body behind lambda2 of the flip animation singletons. It emits no content and only
 * does the skip check and optional tracing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FlipAnimationLambda2 implements Function2 {
    public static final FlipAnimationLambda2 INSTANCE = new FlipAnimationLambda2();

    public FlipAnimationLambda2() {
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
        // value of 2 in the low bits permits the early exit.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1448576311, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$FlipAnimationKt.lambda-2.<anonymous> (FlipAnimation.kt:41)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
