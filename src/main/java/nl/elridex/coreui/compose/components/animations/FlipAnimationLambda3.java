/*
 * Composable body wrapped as lambda3 that renders the flip animation's back preview. Around that
 * call it performs the usual skip check and trace bracketing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FlipAnimationLambda3 implements Function2 {
    public static final FlipAnimationLambda3 INSTANCE = new FlipAnimationLambda3();

    public FlipAnimationLambda3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // skipToGroupEnd keeps the previously composed PreviewBack output instead of recomposing
        // it. For example, i = 2 with a skipping composer returns here.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1111229569, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$FlipAnimationKt.lambda-3.<anonymous> (FlipAnimation.kt:119)");
        }
        // Passes 0 as the change mask, so PreviewBack gets no information about whether its inputs
        // changed.
        FlipAnimationKt.PreviewBack(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
