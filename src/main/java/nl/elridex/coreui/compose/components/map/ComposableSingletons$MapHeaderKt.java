/*
 * Holds the search-icon composable lambda as one static instance, created once at class load, so
 * every caller of the getter receives the same object.
 */
package nl.elridex.coreui.compose.components.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MapHeaderKt {
    public static final ComposableSingletons$MapHeaderKt INSTANCE = new ComposableSingletons$MapHeaderKt();
    /**
     * Registered under the same key that the lambda passes to traceEventStart.
     */
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1867500856, false, ComposableSingletons$MapHeaderKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$PostNL_coreui_10_21_0_25130_productionRelease() {
        return lambda_1;
    }
}
