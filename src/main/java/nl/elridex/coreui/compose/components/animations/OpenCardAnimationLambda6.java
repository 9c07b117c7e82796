/*
 * Composable body wrapped as lambda6 that renders the card's inside-back preview, with the same
 * skip and trace handling as the other slots.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OpenCardAnimationLambda6 implements Function2 {
    public static final OpenCardAnimationLambda6 INSTANCE = new OpenCardAnimationLambda6();

    public OpenCardAnimationLambda6() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the untyped arguments to Composer and Number, delegates to the typed overload, and
        // returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when both conditions hold. For example, i = 2 with a non-skipping composer
        // still runs PreviewInsideBack.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-371131670, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$OpenCardAnimationKt.lambda-6.<anonymous> (OpenCardAnimation.kt:145)");
        }
        // A mask of 0 gives PreviewInsideBack no information about changed inputs, so it makes its
        // own comparison.
        OpenCardAnimationKt.PreviewInsideBack(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
