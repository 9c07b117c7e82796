package nl.elridex.scanner.view

import androidx.camera.core.ImageAnalysis
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the composable lambda that renders the [Scanner] Composable with a default
 * view state, a fresh [ImageAnalysis] and no-op callbacks.
 */
internal object ScannerComposableSingletons {
    /**
     * This is the Lambda for the [Scanner] Composable.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 237595486,
            tracked = false
        ) @Composable {
            // Default state and no-op callbacks let the Scanner render without any real scanning
            // wired up.
            Scanner(
                ScannerViewState(),
                ImageAnalysis.Builder().build(),
                {},
                {},
                { _, _ -> },
                {}
            )
        } as Function2<Composer, Int, Unit>
}
