/*
 * Holds six composable lambdas for card opening animation content in static fields. Each field
 * wraps one OpenCardAnimationLambda singleton with ComposableLambdaKt.composableLambdaInstance,
 * once, when the class loads, so callers share one instance across recompositions instead of
 * allocating a new one. The getters expose lambda1, lambda2 and lambda3. Each wrapper's key
 * matches the key its wrapped lambda passes to traceEventStart.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$OpenCardAnimationKt {
    public static final ComposableSingletons$OpenCardAnimationKt INSTANCE = new ComposableSingletons$OpenCardAnimationKt();
    /**
     * The false argument is the tracked flag, left off because the wrapped singletons capture no
     * state.
     */
    private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-796542558, false, OpenCardAnimationLambda1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1626135294, false, OpenCardAnimationLambda2.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2134150930, false, OpenCardAnimationLambda3.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-898525720, false, OpenCardAnimationLambda4.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-634828695, false, OpenCardAnimationLambda5.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-371131670, false, OpenCardAnimationLambda6.INSTANCE);

    /**
     * Returns the shared wrapper around OpenCardAnimationLambda1, the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$PostNL_coreui_10_21_0_25130_productionRelease() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$PostNL_coreui_10_21_0_25130_productionRelease() {
        return lambda2;
    }

    /**
     * Returns the shared wrapper around OpenCardAnimationLambda3, which emits no content when
     * invoked.
     */
    public final Function2<Composer, Integer, Unit> getLambda_3$PostNL_coreui_10_21_0_25130_productionRelease() {
        return lambda3;
    }
}
