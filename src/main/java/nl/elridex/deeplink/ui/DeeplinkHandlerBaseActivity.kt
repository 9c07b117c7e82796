/*
 * Turns an incoming intent into a deeplink request for the injected view model, then sends each
 * event the view model emits to either the instant-app delegate or the installed-app delegate.
 * onCreate inflates the binding, subscribes to events, shows the loader and only then parses the
 * launch intent. onNewIntent repeats just the parsing step. An intent that does not parse, or the
 * error dialog's button, leads to finishActivity. Errors are first handed off as a PresentAlert
 * action, with a local dialog as the fallback.
 */
package nl.elridex.deeplink.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.activity.activityBelow
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.deeplink.R
import nl.elridex.deeplink.databinding.ActivityHandleDeeplinkBinding
import nl.elridex.deeplink.ui.handler.DeeplinkViewEventHandlerDelegate
import nl.elridex.deeplink.ui.handler.DynamicUIDeeplinkViewEventHandler
import nl.elridex.deeplink.ui.instantapp.DeeplinkViewEventHandlerInstantAppDelegate
import nl.elridex.domain.model.Action

abstract class DeeplinkHandlerBaseActivity :
    DaggerAppCompatActivity(),
    ViewBindingHolder<ActivityHandleDeeplinkBinding> by ViewBindingHolderImpl(),
    DynamicUIDeeplinkViewEventHandler {

    @Inject
    lateinit var viewModel: DeeplinkHandlerViewModel

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val ui = ActivityHandleDeeplinkBinding.inflate(layoutInflater)
        // Subscribing before processIntent ensures events raised for the first request already
        // have an observer. showLoader is also passed to the delegates as onLoad, which lets them
        // turn the loader off.
        initBinding(ui, this) {
            observeViewModel()

            showLoader(true)

            processIntent(intent)
        }
    }

    /**
     * A deeplink delivered to the running instance is parsed and requested again, without
     * inflating or subscribing a second time.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        processIntent(intent)
    }

    private fun observeViewModel() {
        viewModel.event.observe(
            this,
        ) {
            onEvent(this, it, getOnboardingFlowUseCaseIfRequired(), ::onError, ::showLoader)
        }
    }

    private fun processIntent(intent: Intent) {
        val deeplinkArguments = DeeplinkParser.parseDeeplinkFrom(intent, this)
        if (deeplinkArguments != null) {
            viewModel.onDeeplinkRequest(deeplinkArguments)
        } else {
            finishActivity()
        }
    }

    /**
     * The activity and ofuc parameters are not read here. The delegate receives this activity and
     * getOnboardingFlowUseCaseIfRequired instead, and the instant-app check runs again for every
     * event.
     */
    override fun onEvent(
        activity: DeeplinkHandlerBaseActivity,
        event: DynamicUIDeeplinkViewEvent,
        ofuc: OnboardingFlowUseCase?,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit,
        onLoad: (Boolean) -> Unit,
    ) {
        if (InstantApps.isInstantApp(this)) {
            DeeplinkViewEventHandlerInstantAppDelegate.onEvent(
                this,
                event,
                getOnboardingFlowUseCaseIfRequired(),
                onError,
                onLoad,
            )
        } else {
            DeeplinkViewEventHandlerDelegate.onEvent(
                this,
                event,
                getOnboardingFlowUseCaseIfRequired(),
                onError,
                onLoad,
            )
        }
    }

    /**
     * Instant apps get null, so delegates there receive no onboarding use case. Installed apps get
     * the injected one.
     */
    private fun getOnboardingFlowUseCaseIfRequired() =
        if (InstantApps.isInstantApp(this)) null else onboardingFlowUseCase

    private fun handOffError(
        event: DynamicUIDeeplinkViewEvent.OnError,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit,
    ) {
        val presentAlertAction =
            Action.PresentAlert(
                title = event.getTitle(this),
                message = event.getMessage(this),
            )
        // The error goes out as a PresentAlert action rather than straight to a dialog; the local
        // dialog (buildError via onError) is shown only when the hand-off fails.
        handOffActionByIntent(
            intentAction = IntentActionHandler.IntentAction(presentAlertAction),
            ofuc = getOnboardingFlowUseCaseIfRequired(),
            onError = { onError(event) },
        )
    }

    /**
     * Opening Home and calling finish both run inside the callback given to
     * startOnboardingIfRequired. Home is opened only when activityBelow reports no activity under
     * this one, so the user does not land on an empty task.
     */
    private fun finishActivity() {
        onboardingFlowUseCase.startOnboardingIfRequired(this) {
            if (activityBelow(this) == null) startActivity(FeatureModule.Home(this).get())

            finish()
        }
    }

    /**
     * This returns the activity below only if it implements IntentActionHandler, and null in every
     * other case.
     */
    val underlyingIntentActionHandler: Activity?
        get() = activityBelow(this)?.takeIf { it is IntentActionHandler<*> }

    private fun showLoader(isLoading: Boolean) = requireBinding { handleDeeplinkLoader.setVisible(isLoading) }

    /**
     * The error is first offered through handOffError, with buildError as the fallback.
     */
    private fun onError(event: DynamicUIDeeplinkViewEvent.OnError) = handOffError(event, ::buildError)

    private fun buildError(event: DynamicUIDeeplinkViewEvent.OnError) {
        // No dialog appears when the binding or its context is null.
        binding?.root?.context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx).apply {
                setTitle(event.getTitle(ctx))
                setMessage(event.getMessage(ctx))

                // The negative button runs finishActivity before dismissing, so closing the dialog
                // also ends this activity.
                setNegativeButton(getString(R.string.deeplinkInvalidLinkSubmitNegative)) { dialog, _ ->
                    finishActivity()
                    dialog.dismiss()
                }
            }.show()
        }
    }
}
