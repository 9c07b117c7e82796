package nl.elridex.services.services.profilecloud

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Identity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.ApplicationState
import nl.elridex.services.services.dynamicui.domain.DomainProfileInformation
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.profilecloud.model.ProfileCloudAttributeData.AppLanguage
import nl.elridex.services.services.profilecloud.utils.ProfileCloudPayloadBuilder
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.user.consent.ConsentSettingsProvider

/**
 * Submits profile cloud sessions and events, all gated on promotional consent; events wait until
 * the current session has been handled.
 */
class ProfileCloudUseCase(
    private val coroutineScope: CoroutineScope,
    private val preferenceService: PreferenceService,
    private val authenticationService: AuthenticationService,
    private val profileCloudRepo: ProfileCloudRepo,
    private val applicationState: Flow<ApplicationState>,
    private val consentSettingsProvider: ConsentSettingsProvider,
) {

    private lateinit var sessionId: String
    /**
     * Evaluated on first use, after a session has been read.
     */
    private val profileId by lazy { readProfileId() }
    private var initializationDeferred = CompletableDeferred<Unit>()

    /**
     * Get the profile cloud session id; a new session is submitted to the profile cloud.
     */
    private fun getProfileCloudSessionID() {
        // The session is read from preferences with a timeout of 30; whether it counts as new is
        // decided there, not here.
        val session = preferenceService.getProfileCloudSession(timeout = DEFAULT_TIME_OUT_DURATION)
        var isNewSession: Boolean = session.newSession
        sessionId = session.session.sessionId
        // Only a new session is submitted to the profile cloud; a reused session completes
        // initialization at once so waiting events can go out.
        if (isNewSession) {
            onNewSession()
        } else {
            initializationDeferred.complete(Unit)
        }
    }

    /**
     * Get a profile id for the current user
     */
    private fun readProfileId(): String {
        return try {
            preferenceService.getProfileCloudKey()
        } catch (exception: Exception) {
            // If profile id cannot be retrieved for some reason, we fall back to session id identifier.
            ElriDexLogger.error(TAG(this), exception) {
                "Unable to get profile_id from shared preferences. Using session key as an alternative."
            }
            sessionId
        }
    }

    /**
     * Session and event submissions are only allowed when the user gave the promotional consent.
     */
    private fun isAllowed(): Boolean {
        return consentSettingsProvider.isConsentGiven(TrackingConsentCategory.PROMOTIONS)
    }

    /**
     * On a new session, submit the session data together with the Experience Cloud id.
     */
    private fun onNewSession() {
        val information: DomainProfileInformation = preferenceService.getSDUIProfileInfo()
        val consent: TrackingConsent = consentSettingsProvider.getTrackingConsent()
        // Both the success and the failure callback submit the session, so initialization
        // completes even when the Experience Cloud id is unavailable, in which case null is sent.
        Identity.getExperienceCloudId(object : AdobeCallbackWithError<String> {
            override fun call(s: String?) {
                submitSession(information, consent, s, AppLanguage.NL)
            }

            override fun fail(adobeError: AdobeError) {
                submitSession(information, consent, null, AppLanguage.NL)
            }
        })
    }

    private fun submitSession(
        information: DomainProfileInformation,
        consent: TrackingConsent,
        s: String?,
        appLanguage: AppLanguage
    ) {
        // Without consent nothing is launched, so the deferred stays incomplete; onEvent makes the
        // same consent check before it ever awaits it.
        if (!isAllowed()) {
            return
        }
        coroutineScope.launch {
            try {
                val sessionPayload = ProfileCloudPayloadBuilder.buildSessionPayload(
                    profileId = profileId,
                    sessionId = sessionId,
                    isLoggedIn = authenticationService.isUserAuthenticated(),
                    userProfileInformation = information,
                    privacy = consent,
                    experienceIdentifier = s,
                    appLanguage = appLanguage,
                    appVersion = APP_VERSION
                )

                profileCloudRepo.submit(payload = sessionPayload)
            } catch (exception: Exception) {
                // A failed submission is only logged; initialization is completed either way.
                ElriDexLogger.error(TAG(this)) { "Unable to submit session data. Completing initialization." }
            } finally {
                // Completing in finally releases every onEvent caller waiting on this deferred,
                // whether the submission succeeded, threw, or the payload could not be built.
                initializationDeferred.complete(Unit)
            }
        }
    }

    /**
     * on every event triggered from the SDUI wait for the initialization deferred and then submit
     * the event data.
     */
    suspend fun onEvent(
        eventName: String,
        type: EventType,
        mapOfData: Map<String, String>
    ) {
        if (!isAllowed()) {
            return
        }
        // checking if it's already in waiting state then awaiting.
        if (initializationDeferred.isActive) {
            initializationDeferred.await()
        }
        try {
            val eventPayload =
                ProfileCloudPayloadBuilder.buildEventPayload(
                    profileId = profileId,
                    sessionId = sessionId,
                    eventName = eventName,
                    mapOfData = mapOfData,
                    type = type
                )
            profileCloudRepo.submit(eventPayload)
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG(this)) { "Unable to submit event data." }
        }
    }

    /**
     * Initialize the feature, starts a session and listen for events.
     */
    fun start() {
        applicationState
            .takeWhile {
                consentSettingsProvider.isConsentGiven(TrackingConsentCategory.PROMOTIONS)
            }.onEach { state ->
                when (state) {
                    ApplicationState.InForeground -> getProfileCloudSessionID()
                    // Going to the background swaps in a fresh, incomplete deferred, so events
                    // raised after the next foreground wait until that session's submission ends
                    // or the existing session is reused.
                    ApplicationState.InBackground -> initializationDeferred = CompletableDeferred()
                    else -> {}
                }
            }.launchIn(coroutineScope)
    }

    companion object {
        private const val DEFAULT_TIME_OUT_DURATION = 30L
        private const val APP_VERSION: String = "10.4.0"
    }

    /**
     * The value is a name prefix, either "state_" or "action_".
     */
    enum class EventType(val value: String) {
        State(value = "state_"),
        Action(value = "action_")
    }
}
