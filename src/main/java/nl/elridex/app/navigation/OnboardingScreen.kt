/*
 * Every onboarding screen shares one default handover: launchNextInOrder forwards the activity to
 * the given OnboardingFlowUseCase, which then chooses between the next due step and the finish
 * callback.
 */
package nl.elridex.app.navigation

import android.app.Activity
import nl.elridex.app.Trackable

/**
 * A screen of the onboarding flow (country selection, terms, tracking and advertisement consent,
 * tour slides). When its step is done it hands over to the next step the flow still needs.
 */
interface OnboardingScreen : Trackable {

    /**
     * Opens the next step of the flow that is still due, or ends the flow when none is left.
     * skipTracking is the screen's own concern; the flow does not track.
     */
    fun launchNextInOrder(
        activity: Activity,
        ofuc: OnboardingFlowUseCase,
        skipTracking: Boolean = false,
    ) {
        ofuc.launchNextStep(activity)
    }
}
