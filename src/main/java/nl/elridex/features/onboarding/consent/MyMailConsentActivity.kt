/*
 * Onboarding step that shows a consent screen built with Compose. The injected view model supplies
 * view state, which MyMailConsentScreen renders; user actions go back through onAction. One-off
 * events from EventConsumer drive the rest: finish moves on to the next onboarding screen, info
 * and error open a blocking dialog, and an expired session starts the auth session screen. Dialog
 * state lives in a remembered composable value, so one dialog shows at a time and a new event
 * replaces the current one.
 */
package nl.elridex.features.onboarding.consent

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import javax.inject.Inject
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.authentication.session.AuthSessionActivity
import nl.elridex.app.extensions.setFinishAffinityOnBackPressedCallback
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.navigation.OnboardingScreen
import nl.elridex.coreui.compose.components.Dialog
import nl.elridex.coreui.compose.components.DialogAction
import nl.elridex.coreui.compose.event.EventConsumer
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainAlertDialogButton
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.features.onboarding.consent.ui.MyMailConsentScreen
import nl.elridex.features.onboarding.consent.ui.MyMailConsentViewEvent

class MyMailConsentActivity : ViewBindingBaseActivity(), OnboardingScreen {

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    @Inject
    lateinit var viewModel: MyMailConsentViewModel

    override val moduleInjector: Class<FeaturesModuleInjector>
        get() = FeaturesModuleInjector::class.java

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Hands this screen to the onboarding flow each time the window is attached.
        onboardingFlowUseCase.setupOnboarding(this)
    }

    /**
     * Starts the next screen in the onboarding order, turns off the transition animation with zero
     * enter and exit resources, and then finishes this activity.
     */
    private fun onFinish() {
        launchNextInOrder(onboardingFlowUseCase = onboardingFlowUseCase)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn edge to edge, so the Compose screen has to handle system bar insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setFinishAffinityOnBackPressedCallback()

        setContent {
            ElriDexTheme {
                // Null means no dialog. An error dialog's action can send Retry back to the view
                // model.
                var dialogState: DialogState? by remember { mutableStateOf(null) }
                EventConsumer(viewModel) { event ->
                    when (event) {
                        is MyMailConsentViewEvent.OnFinish -> onFinish()

                        is MyMailConsentViewEvent.OnShowInfo -> {
                            // The info dialog's button only closes it.
                            dialogState = DialogState(
                                title = event.title,
                                description = event.message,
                                buttonTitle = event.buttonTitle,
                                action = { dialogState = null },
                            )
                        }

                        is MyMailConsentViewEvent.OnShowError -> {
                            // The error dialog's button resends the failed request with the
                            // event's saved arguments, then closes.
                            dialogState = DialogState(
                                title = event.title,
                                description = event.message,
                                buttonTitle = event.retryButtonTitle,
                                action = {
                                    viewModel.onAction(MyMailConsentAction.Retry(event.retryArguments))
                                    dialogState = null
                                },
                            )
                        }

                        is MyMailConsentViewEvent.OnSessionExpired -> {
                            // Builds the auth session intent with the SessionExpired type. This
                            // activity is not finished here.
                            val intent = FeatureModule.AuthSession(
                                this@MyMailConsentActivity,
                                AuthSessionActivity.Companion.FeatureType.SessionExpired,
                            ).get()
                            startActivity(intent)
                        }
                    }
                }

                // The button callback is empty, so its work runs through onAction. Confirm or
                // ConfirmWithInput runs the stored action, while Cancel and Dismiss do nothing. In
                // every case dialogState is cleared, so the dialog closes.
                dialogState?.let { dialog ->
                    Dialog(
                        alert = DomainAlert.DomainBlockingAlert(
                            dialog.title,
                            dialog.description,
                            false,
                            DomainAlertDialogButton(
                                title = dialog.buttonTitle,
                                callback = {},
                            ),
                        ),
                        onAction = { action ->
                            when (action) {
                                is DialogAction.Confirm, is DialogAction.ConfirmWithInput -> dialog.action?.invoke()
                                is DialogAction.Cancel, is DialogAction.Dismiss -> Unit
                            }
                            dialogState = null
                        },
                    )
                }

                // Recomposes with the latest view state, and the screen's actions go straight to
                // the view model.
                MyMailConsentScreen(state = viewModel.viewState.collectAsState().value, onAction = viewModel::onAction)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model each time the screen comes back to the foreground.
        viewModel.onScreenResumed()
    }

    override fun track() {}
}
