/*
 * Composable content that shows the unsupported language dialog for a given main activity and
 * sends its actions to that activity's view model.
 */
package nl.elridex.features.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.elridex.coreui.compose.components.DialogAction
import nl.elridex.coreui.compose.dialog.UnsupportedLanguageDialog

internal class MainActivityStartObservingClosure3x1x1(
    private val activity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Any dialog action dismisses the unsupported language alert
        UnsupportedLanguageDialog(
            onAction = remember(activity) {
                { _: DialogAction ->
                    activity.viewModel.onUnsupportedLanguageAlertDismissed()
                }
            },
        )
    }
}
