/*
 * Composable body wrapped as lambda6 that renders the flip animation's front preview between
 * optional trace events, after the skip check.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FlipAnimationLambda6 implements Function2 {
    public static final FlipAnimationLambda6 INSTANCE = new FlipAnimationLambda6();

    public FlipAnimationLambda6() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change mask from the untyped Function2 call and returns Unit to the caller.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when both conditions hold. For example, i = 2 with a non-skipping composer
        // still runs PreviewFront.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(760831598, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$FlipAnimationKt.lambda-6.<anonymous> (FlipAnimation.kt:133)");
        }
        // A mask of 0 gives PreviewFront no information about changed inputs, so it makes its own
        // comparison.
        FlipAnimationKt.PreviewFront(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
