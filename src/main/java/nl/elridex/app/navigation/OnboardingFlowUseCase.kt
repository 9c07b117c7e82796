/*
 * Walks a fixed order of steps, asking each step's use case afresh when it is needed, so a step
 * finished in the meantime is skipped. startOnboardingIfRequired stores the finish callback and
 * opens the first due step. Each screen reports itself through setupOnboarding, and launchNextStep
 * either opens the next due step after currentStep or clears the state and runs the callback. The
 * state lives in this instance, so the same instance must serve every screen of a run.
 */
package nl.elridex.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import nl.elridex.app.onboarding.OnBoardingService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.usecase.advertisementconsent.GetHasCompletedAdvertisementConsentUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.domain.usecase.country.GetHasCountrySelectionUseCase
import nl.elridex.domain.usecase.termsandconditions.GetHasCompletedTermsAndConditionsUseCase
import nl.elridex.domain.usecase.tracking.GetShouldShowTrackingOnboardingUseCase

/**
 * The onboarding flow: the steps a user still has to pass before Home, in order. Each step is
 * opened by its class name (FeatureModule) and, when done, asks for the next one
 * (OnboardingScreen.launchNextInOrder); after the last one the callback given to
 * startOnboardingIfRequired opens the destination.
 */
class OnboardingFlowUseCase(
    private val hasCountrySelectionUseCase: GetHasCountrySelectionUseCase,
    private val onBoardingService: OnBoardingService,
    private val getHasCompletedAdvertisementConsentUseCase: GetHasCompletedAdvertisementConsentUseCase,
    private val getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase,
    private val getHasCompletedTermsAndConditionsUseCase: GetHasCompletedTermsAndConditionsUseCase,
    private val getShouldShowTrackingOnboardingUseCase: GetShouldShowTrackingOnboardingUseCase,
) {

    /** True from startOnboardingIfRequired until the last step has handed over. */
    var onboardingInProgress: Boolean = false
        /**
         * Set when a flow starts; cleared when launchNextStep finds no step left.
         */
        private set

    /**
     * Stored only when a flow actually starts, and cleared when the flow ends, so a second end of
     * the same flow invokes nothing.
     */
    private var onFinished: ((Activity) -> Unit)? = null

    /**
     * Declaration order is the flow order: nextDueStep compares ordinals, so moving an entry moves
     * its step.
     */
    private enum class Step { CountrySelection, TermsAndConditions, TrackingConsent, AdvertisementConsent, Tour }

    /**
     * Null before a flow starts and after it ends; with null, nextDueStep searches from the first
     * step.
     */
    private var currentStep: Step? = null

    private fun isDue(step: Step): Boolean = when (step) {
        Step.CountrySelection -> !hasCountrySelectionUseCase()
        Step.TermsAndConditions -> !getHasCompletedTermsAndConditionsUseCase()
        Step.TrackingConsent -> getShouldShowTrackingOnboardingUseCase()
        // Advertisement consent belongs to the account, so it is asked of a logged-in user only.
        Step.AdvertisementConsent -> getIsUserAuthenticatedUseCase() && !getHasCompletedAdvertisementConsentUseCase()
        Step.Tour -> onBoardingService.shouldShowOnboarding()
    }

    private fun intentFor(step: Step, context: Context): Intent = when (step) {
        Step.CountrySelection -> FeatureModule.CountrySelection(context).get()
        Step.TermsAndConditions -> FeatureModule.TermsAndConditions(context).get()
        Step.TrackingConsent -> FeatureModule.TrackingConsent(context).get()
        Step.AdvertisementConsent -> FeatureModule.AdvertisementConsent(context).get()
        Step.Tour -> FeatureModule.Onboarding(context).get()
    }

    /** Steps after the given one (all of them when null) that are still due. */
    private fun nextDueStep(after: Step?): Step? =
        Step.values().filter { after == null || it.ordinal > after.ordinal }.firstOrNull { isDue(it) }

    /**
     * Makes the same check startOnboardingIfRequired makes first, without opening anything or
     * changing state.
     */
    fun shouldStartOnboardingFlow(context: Context): Boolean = nextDueStep(null) != null

    /**
     * Opens the first step that is due; onFinished runs with the last onboarding activity once the
     * flow ends, or at once with the given activity when no step is due.
     */
    fun startOnboardingIfRequired(context: Context, onFinished: (Activity) -> Unit) {
        val first = nextDueStep(null)
        // With nothing due, no state is touched, and the callback runs only when the context is an
        // Activity; otherwise it never runs.
        if (first == null) {
            (context as? Activity)?.let(onFinished)
            return
        }
        // The state is set before startActivity, so the opened screen already finds the flow in
        // progress.
        this.onFinished = onFinished
        onboardingInProgress = true
        currentStep = first
        ElriDexLogger.debug(TAG()) { "Onboarding starts with $first" }
        context.startActivity(intentFor(first, context))
    }

    /**
     * Called by each onboarding screen once it is shown, so the flow knows where it stands also when
     * a screen was opened on its own.
     */
    fun setupOnboarding(activity: Activity) {
        // Matches the runtime class name exactly, so a subclass or a renamed activity maps to null
        // and leaves currentStep unchanged.
        val step = when (activity.javaClass.name) {
            "nl.elridex.app.countryselection.CountrySelectionActivity" -> Step.CountrySelection
            "nl.elridex.features.onboarding.terms.TermsAndConditionsActivity" -> Step.TermsAndConditions
            "nl.elridex.tracking.cookieconsent.CookieConsentActivity" -> Step.TrackingConsent
            "nl.elridex.features.onboarding.consent.AdvertisementConsentActivity" -> Step.AdvertisementConsent
            "nl.elridex.app.onboarding.TourSlidesActivity" -> Step.Tour
            else -> null
        }
        if (step != null) currentStep = step
    }

    /** Opens the step after the current one that is still due, or ends the flow. */
    fun launchNextStep(activity: Activity) {
        // Example: with currentStep TermsAndConditions, tracking not due, and a logged-in user
        // without ad consent, this gives AdvertisementConsent and skips TrackingConsent.
        val next = nextDueStep(currentStep)
        if (next != null) {
            currentStep = next
            activity.startActivity(intentFor(next, activity))
            return
        }
        // The callback is taken and the state cleared before it runs, so a callback that starts a
        // new flow is not wiped afterwards.
        val callback = onFinished
        onboardingInProgress = false
        onFinished = null
        currentStep = null
        callback?.invoke(activity)
    }
}
