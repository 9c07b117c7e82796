/*
 * Holds composable lambdas as singletons, each built once with a fixed key and tracked set to
 * false, so the same instance is reused rather than a new lambda being made on each composition.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsDialogKt {
    @Suppress("ktlint:standard:backing-property-naming")
    private var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 253135236,
            tracked = false,
            block = {
                _: Composer,
                _: Int,
                ->
            },
        ) as Function2<Composer, Int, Unit>
    /**
     * Renders Dialog with previewViewState and an onAction that ignores whatever action it is
     * given.
     */
    private var `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1424656648,
            tracked = false,
            block = @Composable {
                Dialog(
                    alert = previewViewState,
                    onAction = {},
                )
            },
        ) as Function2<Composer, Int, Unit>

    @Suppress(
        "FunctionName",
        "ktlint:standard:function-naming",
    )
    /**
     * Hands out lambda-1, whose body ignores both its arguments and composes nothing.
     */
    internal fun `getLambda-1`(): Function2<Composer, Int, Unit> = `lambda-1`
}
