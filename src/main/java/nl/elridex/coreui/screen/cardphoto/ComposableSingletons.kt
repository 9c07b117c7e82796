/*
 * Keeps two composable lambdas as shared single instances, each rendering frame option UI with
 * fixed sample data. The first draws one FrameOptionsItem_RfXq3Jk for a selected option, and the
 * second draws FrameOptions_DzVHIIc for a three-option FrameOptionsViewState. Both take the same
 * path: check whether the call can be skipped, open a trace section if tracing is running, call
 * the composable, then close the trace, or else skip to the end of the group.
 */
package nl.elridex.coreui.screen.cardphoto

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrameOption
import nl.elridex.coreui.screen.cardphoto.viewstate.FrameOptionsViewState

/**
 * Silences the warning from casting each composable lambda to Function2<Composer, Int, Unit>, a
 * generic cast that cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FrameOptionsKt` {
    /**
     * Created once when the object is first accessed, so every caller shares this lambda instance;
     * key identifies its group in the composition and is reused for the trace event below.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 120377887,
            tracked = false,
        ) { composer: Composer, `$changed`: Int ->
            if (((`$changed` and 0b1011) != 0b0010) || !composer.skipping) {
                // Trace events are emitted only while a trace is running, tagged with the lambda's
                // key, the incoming $changed flags and a label naming this lambda.
                if (isTraceInProgress()) {
                    traceEventStart(
                        key = 120377887,
                        dirty1 = `$changed`,
                        dirty2 = -1,
                        info =
                            "nl.elridex.coreui.screen.cardphoto." +
                                "ComposableSingletons\$FrameOptionsKt.lambda-1.<anonymous> (FrameOptions.kt:132)",
                    )
                }
                // Renders one option with id red, marked as selected, at size 0.dp and aspect
                // ratio 1.5f, with a click handler that does nothing; modifier is null, and
                // changed and default are passed on as given.
                FrameOptionsItem_RfXq3Jk(
                    modifier = null,
                    size = 0.dp,
                    aspectRatio = 1.5f,
                    option =
                        DomainFrameOption(
                            id = "red",
                            previewImage =
                                DomainImage.LocalImage(
                                    resourceId = R.drawable.regenboog,
                                    accessibility =
                                        ImageAccessibility(
                                            importantForAccessibility = ImportantForAccessibility.auto,
                                            semantics = "",
                                        ),
                                ),
                        ),
                    isSelected = true,
                    onClicked = {},
                    composer = composer,
                    changed = 221568,
                    default = 3,
                )
                // Closes the trace section opened above, behind the same isTraceInProgress check.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when $changed masked with 0b1011 equals 0b0010 and the composer is
                // skipping, so the content is left as it is. For example, $changed = 2 gives 2 and
                // 0b1011 = 2, which skips while skipping is on, but $changed = 3 gives 3, so the
                // content renders.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Second shared lambda with the same structure as the first but its own key; it renders the
     * whole option list.
     */
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -502768148,
            tracked = false,
        ) { composer: Composer, `$changed`: Int ->
            if (((`$changed` and 0b1011) != 0b0010) || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        key = -502768148,
                        dirty1 = `$changed`,
                        dirty2 = -1,
                        info =
                            "nl.elridex.coreui.screen.cardphoto." +
                                "ComposableSingletons\$FrameOptionsKt.lambda-2.<anonymous> (FrameOptions.kt:154)",
                    )
                }
                // Renders three options, red, blue and green, that all use the same drawable with
                // auto accessibility and empty semantics. Red is the current option, tiles are
                // 96.dp with aspect ratio 1.5f, and clicks do nothing.
                FrameOptions_DzVHIIc(
                    viewState =
                        FrameOptionsViewState(
                            title = "Kies een kleur",
                            options =
                                listOf(
                                    DomainFrameOption(
                                        id = "red",
                                        previewImage =
                                            DomainImage.LocalImage(
                                                resourceId = R.drawable.regenboog,
                                                accessibility =
                                                    ImageAccessibility(
                                                        importantForAccessibility = ImportantForAccessibility.auto,
                                                        semantics = "",
                                                    ),
                                            ),
                                    ),
                                    DomainFrameOption(
                                        id = "blue",
                                        previewImage =
                                            DomainImage.LocalImage(
                                                resourceId = R.drawable.regenboog,
                                                accessibility =
                                                    ImageAccessibility(
                                                        importantForAccessibility = ImportantForAccessibility.auto,
                                                        semantics = "",
                                                    ),
                                            ),
                                    ),
                                    DomainFrameOption(
                                        id = "green",
                                        previewImage =
                                            DomainImage.LocalImage(
                                                resourceId = R.drawable.regenboog,
                                                accessibility =
                                                    ImageAccessibility(
                                                        importantForAccessibility = ImportantForAccessibility.auto,
                                                        semantics = "",
                                                    ),
                                            ),
                                    ),
                                ),
                            currentOptionId = "red",
                        ),
                    size = 96.dp,
                    aspectRatio = 1.5f,
                    onFrameOptionClicked = {},
                    composer = composer,
                    changed = 3512,
                    default = 0,
                )
                // Closes this lambda's trace section under the same check used to open it.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skips this lambda's content when the flags show nothing changed and the composer
                // allows skipping.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
