/*
 * Composable body wrapped as lambda5 that renders the flip animation's back preview, with the same
 * skip and trace handling as the other slots.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FlipAnimationLambda5 implements Function2 {
    public static final FlipAnimationLambda5 INSTANCE = new FlipAnimationLambda5();

    public FlipAnimationLambda5() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the untyped arguments to Composer and Number, delegates to the typed overload, and
        // returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, i = 3 gives 3 & 3 = 3, which is not 2, so the body runs even while the
        // composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1431682195, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$FlipAnimationKt.lambda-5.<anonymous> (FlipAnimation.kt:134)");
        }
        // Passes 0 as the change mask, giving PreviewBack no information about changed inputs.
        FlipAnimationKt.PreviewBack(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
