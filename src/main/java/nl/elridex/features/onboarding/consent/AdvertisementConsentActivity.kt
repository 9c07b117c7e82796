/*
 * Hosts the advertisement consent onboarding step as a Compose screen driven by an injected view
 * model. The view model's state feeds the screen, and its one-off events become navigation, an
 * opened link or a blocking retry dialog kept in local Compose state. When the step finishes, the
 * onboarding flow launches the next screen and this one closes without animation. Onboarding setup
 * runs when the window attaches, and the view model is told each time the screen resumes.
 */
package nl.elridex.features.onboarding.consent

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import javax.inject.Inject
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.extensions.open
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
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.features.onboarding.consent.ui.AdvertisementConsentScreen
import nl.elridex.features.onboarding.consent.ui.AdvertisementConsentViewEvent

class AdvertisementConsentActivity :
    ViewBindingBaseActivity(),
    OnboardingScreen {

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    @Inject
    lateinit var viewModel: AdvertisementConsentViewModel

    @Inject
    lateinit var imageLoader: ElriDexImageLoader

    override val moduleInjector: Class<out nl.elridex.app.di.ModuleInjector> = FeaturesModuleInjector::class.java

    // region OnboardingScreen functions
    override fun launchNextInOrder(
        activity: Activity,
        ofuc: OnboardingFlowUseCase,
        skipTracking: Boolean,
    ) = super<OnboardingScreen>.launchNextInOrder(
        activity = activity,
        ofuc = ofuc,
        skipTracking = skipTracking,
    )

    /**
     * This screen reports no tracking of its own through the onboarding contract.
     */
    override fun track() = Unit
    // endregion

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs when the window attaches, so the injected use case is already set and the
        // setup receives this activity.
        onboardingFlowUseCase.setupOnboarding(activity = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setFinishAffinityOnBackPressedCallback()

        setContent {
            ElriDexTheme {
                // A null value means no dialog is shown. Because this uses remember and not
                // rememberSaveable, a showing dialog is lost on configuration change.
                val dialogState = remember { mutableStateOf<DialogState?>(value = null) }

                // Each event the view model emits is routed to navigation, a link or the dialog
                // state.
                EventConsumer(eventProvider = viewModel) { viewEvent ->
                    when (viewEvent) {
                        AdvertisementConsentViewEvent.OnFinish -> onFinish()
                        AdvertisementConsentViewEvent.OnSessionExpired -> {
                            // The auth session screen is started on top, and this activity is not
                            // finished.
                            startActivity(FeatureModule.AuthSession(context = this).get())
                        }
                        is AdvertisementConsentViewEvent.OnNavigateToInfo -> {
                            // The link is opened with the composition's context and the analytics
                            // use case from the base activity.
                            viewEvent.uri.open(context = LocalContext.current, analyticsUseCase = analyticsUseCase)
                        }
                        is AdvertisementConsentViewEvent.OnShowError -> {
                            // Keying on the event means each new error gets a callback tied to its
                            // own retry arguments. Running it sends a Retry action and then clears
                            // the dialog.
                            val action = remember(viewEvent, this@AdvertisementConsentActivity) {
                                {
                                    viewModel.onAction(action = AdvertisementConsentAction.Retry(arguments = viewEvent.retryArguments))
                                    dialogState.value = null
                                }
                            }

                            // Setting the state replaces any dialog already showing, so only the
                            // latest error is visible.
                            dialogState.value = DialogState(
                                title = viewEvent.title,
                                description = viewEvent.message,
                                buttonTitle = viewEvent.retryButtonTitle,
                                action = action,
                            )
                        }
                    }
                }

                dialogState.value?.let { state ->
                    val title = state.title
                    val description = state.description
                    val buttonTitle = state.buttonTitle
                    // The alert is blocking, with canRetry false and a single positive button.
                    // Retrying works only through the confirm action handled below.
                    Dialog(
                        alert = DomainAlert.DomainBlockingAlert(
                            title = title,
                            description = description,
                            canRetry = false,
                            positiveButton = DomainAlertDialogButton(title = buttonTitle),
                        ),
                        onAction = remember(state) {
                            { action: DialogAction ->
                                if (action is DialogAction.Confirm || action is DialogAction.ConfirmWithInput) {
                                    // Only Confirm or ConfirmWithInput runs the retry. Any other
                                    // action just closes the dialog.
                                    state.action?.invoke()
                                }
                                // The dialog is cleared after every action, so it never stays open
                                // once a button has been handled.
                                dialogState.value = null
                            }
                        },
                    )
                }

                // collectAsState recomposes the screen on each new view state, and user actions go
                // straight to the view model.
                AdvertisementConsentScreen(
                    viewState = viewModel.viewState.collectAsState().value,
                    actionHandler = viewModel::onAction,
                    imageLoader = imageLoader,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the info link or the auth session
        // screen.
        viewModel.onScreenResumed()
    }

    private fun onFinish() {
        // skipTracking is left at its default when asking the flow for the next onboarding screen.
        launchNextInOrder(activity = this, ofuc = onboardingFlowUseCase)
        // Passing zero for both animations removes the transition between the two onboarding
        // steps.
        overridePendingTransition(0, 0)
        // Finishing removes this step, so going back does not return to it.
        finish()
    }
}
