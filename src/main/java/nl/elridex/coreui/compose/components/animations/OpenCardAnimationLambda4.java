/*
 * Composable body wrapped as lambda4 that renders the card's front preview, guarded by the skip
 * check and optional tracing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OpenCardAnimationLambda4 implements Function2 {
    public static final OpenCardAnimationLambda4 INSTANCE = new OpenCardAnimationLambda4();

    public OpenCardAnimationLambda4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, i = 10 gives 10 & 3 = 2, so a skipping composer leaves the earlier preview
        // output in place.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace event uses the same key that the wrapper in the singletons class receives
            // for this lambda.
            ComposerKt.traceEventStart(-898525720, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$OpenCardAnimationKt.lambda-4.<anonymous> (OpenCardAnimation.kt:143)");
        }
        // A mask of 0 gives PreviewFront no information about changed inputs.
        OpenCardAnimationKt.PreviewFront(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
