/*
 * Composable body wrapped as lambda4 that renders the flip animation's front preview, guarded by
 * the skip check and optional tracing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FlipAnimationLambda4 implements Function2 {
    public static final FlipAnimationLambda4 INSTANCE = new FlipAnimationLambda4();

    public FlipAnimationLambda4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, i = 10 gives 10 & 3 = 2, so a skipping composer jumps past the group and
        // the preview is not recomposed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end are guarded by the same isTraceInProgress check, so a trace section opens
        // only when one will be closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1360550464, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$FlipAnimationKt.lambda-4.<anonymous> (FlipAnimation.kt:118)");
        }
        // A mask of 0 gives PreviewFront no information about changed inputs.
        FlipAnimationKt.PreviewFront(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
