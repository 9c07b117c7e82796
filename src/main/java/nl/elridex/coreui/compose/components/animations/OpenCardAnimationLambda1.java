/*
 * Composable body wrapped as lambda1 by the card opening singletons. It emits nothing and only
 * handles skipping and tracing.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OpenCardAnimationLambda1 implements Function2 {
    public static final OpenCardAnimationLambda1 INSTANCE = new OpenCardAnimationLambda1();

    public OpenCardAnimationLambda1() {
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
        // example, i = 6 gives 6 & 3 = 2.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-796542558, i, -1, "nl.elridex.coreui.compose.components.animations.ComposableSingletons$OpenCardAnimationKt.lambda-1.<anonymous> (OpenCardAnimation.kt:38)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
