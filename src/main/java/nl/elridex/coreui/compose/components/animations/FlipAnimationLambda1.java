/*
 * Composable body wrapped as lambda1 by the flip animation singletons. It emits nothing and only
 * honours skipping and tracing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FlipAnimationLambda1 implements Function2 {
    public static final FlipAnimationLambda1 INSTANCE = new FlipAnimationLambda1();

    public FlipAnimationLambda1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change mask from the untyped Function2 call and returns Unit, the result
        // Kotlin callers expect.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Exits early when the low two bits of the mask equal 2 and the composer is skipping. For
        // example, i = 6 gives 6 & 3 = 2, so the group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1569446129, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$FlipAnimationKt.lambda-1.<anonymous> (FlipAnimation.kt:40)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
