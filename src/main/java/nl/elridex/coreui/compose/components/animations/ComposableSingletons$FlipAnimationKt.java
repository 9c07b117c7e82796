/*
 * Holds six composable lambdas for flip animation content in static fields. Each field wraps one
 * FlipAnimationLambda singleton with ComposableLambdaKt.composableLambdaInstance, once, when the
 * class loads, so every caller gets the same object across recompositions instead of a freshly
 * allocated lambda. The getters hand out lambda1 and lambda2. The key given to each wrapper equals
 * the key its wrapped lambda passes to traceEventStart.
 */
package nl.elridex.coreui.compose.components.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FlipAnimationKt {
    public static final ComposableSingletons$FlipAnimationKt INSTANCE = new ComposableSingletons$FlipAnimationKt();
    /**
     * The false argument is the tracked flag. The wrapped singletons capture nothing, so one
     * shared untracked wrapper per slot is enough.
     */
    private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1569446129, false, FlipAnimationLambda1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1448576311, false, FlipAnimationLambda2.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1111229569, false, FlipAnimationLambda3.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1360550464, false, FlipAnimationLambda4.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1431682195, false, FlipAnimationLambda5.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(760831598, false, FlipAnimationLambda6.INSTANCE);

    /**
     * Returns the wrapper around FlipAnimationLambda1. The same object comes back on every call
     * because the field is assigned only once.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$PostNL_coreui_10_21_0_25130_productionRelease() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$PostNL_coreui_10_21_0_25130_productionRelease() {
        return lambda2;
    }
}
