/*
 * Keeps three composable lambdas as singletons, each created once with its own fixed key and
 * tracked set to false. Every body ignores its Composer and Int arguments and composes nothing,
 * and callers reach them only through the three getters, since the fields are private.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsImageKt {
    @Suppress("ktlint:standard:backing-property-naming")
    private var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 94279416,
            tracked = false,
            block = {
                _: Composer,
                _: Int,
                ->
            },
        ) as Function2<Composer, Int, Unit>
    /**
     * Same empty body as lambda-1; only the key differs.
     */
    private var `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -755874861,
            tracked = false,
            block = {
                _: Composer,
                _: Int,
                ->
            },
        ) as Function2<Composer, Int, Unit>
    private var `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 794119868,
            tracked = false,
            block = {
                _: Composer,
                _: Int,
                ->
            },
        ) as Function2<Composer, Int, Unit>

    @Suppress(
        "FunctionName",
        "ktlint:standard:function-naming",
    )
    /**
     * Returns the same instance on every call, because the field is set once when the object is
     * initialized and never reassigned here.
     */
    internal fun `getLambda-1`(): Function2<Composer, Int, Unit> = `lambda-1`

    @Suppress(
        "FunctionName",
        "ktlint:standard:function-naming",
    )
    internal fun `getLambda-2`(): Function2<Composer, Int, Unit> = `lambda-2`

    @Suppress(
        "FunctionName",
        "ktlint:standard:function-naming",
    )
    /**
     * Like the other getters, this returns the field set at initialization.
     */
    internal fun `getLambda-3`(): Function2<Composer, Int, Unit> = `lambda-3`
}
