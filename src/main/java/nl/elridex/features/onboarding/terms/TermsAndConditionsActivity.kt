/*
 * Hosts the terms-and-conditions onboarding step as a Compose screen driven by an injected view
 * model. The view model's viewState feeds TermsAndConditionsScreen, and user input goes back
 * through viewModel.onAction. One-off events arriving through EventConsumer either navigate, open
 * the auth session screen, or set a local dialogState that renders a blocking Dialog. Confirming
 * that dialog sends a Retry or LogoutUser action back to the view model. Resuming notifies the
 * view model, and a finish event hands control to the next onboarding step before this activity
 * closes.
 */
package nl.elridex.features.onboarding.terms

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import javax.inject.Inject
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.extensions.setFinishAffinityOnBackPressedCallback
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.navigation.OnboardingScreen
import nl.elridex.app.extensions.open
import nl.elridex.coreui.compose.components.Dialog
import nl.elridex.coreui.compose.components.DialogAction
import nl.elridex.coreui.compose.event.EventConsumer
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainAlertDialogButton
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.features.onboarding.terms.ui.TermsAndConditionsScreen
import nl.elridex.features.onboarding.terms.ui.TermsAndConditionsViewEvent

class TermsAndConditionsActivity :
    ViewBindingBaseActivity(),
    OnboardingScreen {

    /**
     * These are lateinit, so reading any of them before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: TermsAndConditionsViewModel

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    @Inject
    lateinit var imageLoader: ElriDexImageLoader

    /**
     * Registers this activity with the onboarding flow once it is attached to a window; onFinish
     * later uses the same use case to choose the next step.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onboardingFlowUseCase.setupOnboarding(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setFinishAffinityOnBackPressedCallback()

        setContent {
            ElriDexTheme {
                // Holds at most one dialog, and null means none is shown. A new ShowError or
                // ShowLogoutWarning event replaces the dialog currently shown. remember keeps the
                // value across recompositions but not across activity recreation.
                var dialogState by remember { mutableStateOf<DialogState?>(null) }
                // Only the two dialog events write dialogState; the other events act right away. A
                // retry reuses event.retryArguments, so it repeats exactly the request that
                // failed.
                EventConsumer(
                    eventProvider = viewModel,
                ) { event ->
                    when (event) {
                        is TermsAndConditionsViewEvent.OnFinish ->
                            onFinish()
                        is TermsAndConditionsViewEvent.NavigateToInfo ->
                            event.uri.open(LocalContext.current, analyticsUseCase)
                        is TermsAndConditionsViewEvent.OnSessionExpired ->
                            startActivity(FeatureModule.AuthSession(this@TermsAndConditionsActivity).get())
                        is TermsAndConditionsViewEvent.ShowError ->
                            dialogState =
                                DialogState(
                                    title = event.title,
                                    description = event.message,
                                    acceptButtonTitle = event.retryButtonTitle,
                                    acceptButtonAction = {
                                        viewModel.onAction(TermsAndConditionsAction.Retry(event.retryArguments))
                                        dialogState = null
                                    },
                                )
                        is TermsAndConditionsViewEvent.ShowLogoutWarning ->
                            dialogState =
                                DialogState(
                                    title = event.title,
                                    description = event.description,
                                    acceptButtonTitle = event.acceptButtonTitle,
                                    acceptButtonAction = {
                                        viewModel.onAction(TermsAndConditionsAction.LogoutUser)
                                        dialogState = null
                                    },
                                    declineButtonTitle = event.declineButtonTitle,
                                    declineButtonAction = {
                                        dialogState = null
                                    },
                                )
                    }
                }

                // The second button is built only when declineButtonTitle is non-null. The error
                // dialog therefore shows one retry button, and the logout warning shows two.
                // Confirm and ConfirmWithInput run acceptButtonAction, while Cancel and Dismiss
                // run nothing. Every path then sets dialogState to null, so the dialog closes
                // after any choice.
                dialogState?.let { state ->
                    Dialog(
                        alert =
                            DomainAlert.DomainBlockingAlert(
                                state.title,
                                state.description,
                                false,
                                DomainAlertDialogButton(title = state.acceptButtonTitle),
                                state.declineButtonTitle?.let { DomainAlertDialogButton(title = it) },
                            ),
                        onAction = { action ->
                            when (action) {
                                is DialogAction.Confirm,
                                is DialogAction.ConfirmWithInput,
                                -> state.acceptButtonAction?.invoke()
                                is DialogAction.Cancel,
                                is DialogAction.Dismiss,
                                -> { Unit }
                            }
                            dialogState = null
                        },
                    )
                }

                // The screen recomposes whenever viewState emits. Passing viewModel::onAction
                // means every screen interaction goes through the same handler as the dialog
                // actions.
                val state by viewModel.viewState.collectAsState()
                TermsAndConditionsScreen(
                    uiState = state,
                    onAction = viewModel::onAction,
                    imageLoader = imageLoader,
                )
            }
        }
    }

    /**
     * Runs on every return to the foreground, not only on first creation, so the view model can
     * refresh after the user comes back from an opened link or the session screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    /**
     * Starts the next onboarding screen first and then finishes this one. Passing zero for both
     * animations suppresses the transition between the two.
     */
    private fun onFinish() {
        launchNextInOrder(this, onboardingFlowUseCase)
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
        finish()
    }

    override val moduleInjector: Class<out nl.elridex.app.di.ModuleInjector> = FeaturesModuleInjector::class.java

    /**
     * This screen performs no tracking of its own.
     */
    override fun track() {}
}
