/*
 * Composable body wrapped as lambda5 that renders the card's inside-front preview between optional
 * trace events, after the skip check.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OpenCardAnimationLambda5 implements Function2 {
    public static final OpenCardAnimationLambda5 INSTANCE = new OpenCardAnimationLambda5();

    public OpenCardAnimationLambda5() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change mask from the untyped Function2 call and returns Unit to the caller.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, i = 3 gives 3 & 3 = 3, which is not 2, so the preview is recomposed even
        // while the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-634828695, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$OpenCardAnimationKt.lambda-5.<anonymous> (OpenCardAnimation.kt:144)");
        }
        // Passes 0 as the change mask, giving PreviewInsideFront no information about changed
        // inputs.
        OpenCardAnimationKt.PreviewInsideFront(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
