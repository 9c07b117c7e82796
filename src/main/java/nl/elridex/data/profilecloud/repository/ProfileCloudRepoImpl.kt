/*
 * Sends session and event payloads to profileCloudApi only while consent holds. startObserving
 * follows the application state, and each move to the foreground reads or renews the stored
 * session through preferenceService. A new session triggers an Experience Cloud id lookup followed
 * by a session upload. onEvent waits on initializationDeferred until the session id is set and,
 * for a new session, until that upload has finished or failed. A move to the background replaces a
 * completed deferred, so later events wait for the next foreground session.
 */
package nl.elridex.data.profilecloud.repository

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
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.utils.ApplicationState
import nl.elridex.data.dynamicui.remote.repository.utils.ProfileCloudPayloadBuilder
import nl.elridex.data.profile.model.ApiProfileInformation
import nl.elridex.data.profilecloud.api.ProfileCloudApi
import nl.elridex.data.profilecloud.model.ProfileCloudAttributeData
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.repository.local.TokenRepo
import nl.elridex.domain.repository.remote.ProfileCloudRepo

class ProfileCloudRepoImpl(
    private val coroutineScope: CoroutineScope,
    private val preferenceService: PreferenceService,
    private val tokenRepo: TokenRepo,
    private val profileCloudApi: ProfileCloudApi,
    private val applicationState: Flow<ApplicationState>
) : ProfileCloudRepo {

    /**
     * Assigned on every InForeground state. Reading it before the first one throws, which is why
     * onEvent waits on the deferred before using it.
     */
    private lateinit var sessionId: String
    /**
     * Evaluated on first use, after sessionId has been assigned, so the fallback inside
     * readProfileId can read a value.
     */
    private val profileId: String by lazy { readProfileId() }
    /**
     * Events wait on this until the current foreground session has a session id; it is replaced on
     * a move to background once it has completed.
     */
    private var initializationDeferred = CompletableDeferred<Unit>()

    override suspend fun onEvent(
        hasGivenConsent: Boolean,
        overrideEventIdentifier: String?,
        eventType: ProfileCloudRepo.EventType?,
        eventData: Map<String, String>?
    ) {
        // no consent means no talk
        if (!hasGivenConsent) return

        // events cannot be accepted if the session id hasn't yet been initialized
        if (initializationDeferred.isActive) initializationDeferred.await()

        try {
            // A null identifier becomes an empty string and null data becomes an empty map. Any
            // exception from building or sending is logged, and the event is dropped without a
            // retry.
            val payload = ProfileCloudPayloadBuilder.buildEventPayload(
                profileId,
                sessionId,
                overrideEventIdentifier.orEmpty(),
                eventData.orEmpty(),
                eventType!!
            )

            profileCloudApi.put(payload)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG()) { "Unable to submit event data." }
        }
    }

    /**
     * takeWhile stops the collector at the first state emitted while hasGivenConsent() is false,
     * and it does not resume later. Each call launches a separate collector in coroutineScope.
     */
    override fun startObserving(hasGivenConsent: () -> Boolean, trackingConsent: TrackingConsent?) {
        applicationState
            .takeWhile { hasGivenConsent() }
            .onEach {
                when (it) {
                    // trackingConsent is the value captured when startObserving was called, not a
                    // fresh read.
                    ApplicationState.InForeground -> getProfileCloudSessionID(trackingConsent)
                    // Only a completed deferred is replaced. If a session upload is still pending,
                    // waiting events keep waiting on the same one.
                    ApplicationState.InBackground -> if (!initializationDeferred.isActive) initializationDeferred = CompletableDeferred()
                    ApplicationState.Creating -> Unit
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * The !! turns a missing key into an exception, so a null and a read error share the fallback
     * to sessionId. Because profileId is lazy, whichever value comes out first is kept for the
     * repo's lifetime.
     */
    private fun readProfileId() = try {
        preferenceService.getProfileCloudKey()!!
    } catch (e: Exception) {
        ElriDexLogger.error(TAG(), e) {
            "Unable to get profile_id from shared preferences. Using session key as an " +
                    "alternative."
        }
        sessionId
    }

    /**
     * When the stored session is still current, the deferred completes immediately. When the
     * session is new, the deferred completes only after submitSession finishes. In both cases
     * sessionId is set before either path runs.
     */
    private fun getProfileCloudSessionID(trackingConsent: TrackingConsent?) {
        val profileCloudSession = preferenceService.getProfileCloudSession(
            PROFILE_CLOUD_SESSION_TIMEOUT_MINUTES
        )

        sessionId = profileCloudSession.session.sessionId

        if (profileCloudSession.newSession) {
            onNewSession(trackingConsent)
        } else {
            initializationDeferred.complete(Unit)
        }
    }

    private fun onNewSession(trackingConsent: TrackingConsent?) {
        val profileCloudProfileInfo = preferenceService.getSDUIProfileInfo()
        // Both outcomes submit the session, so a failed lookup still uploads, with a null
        // experienceCloudId. Both pass NL as the app language.
        Identity.getExperienceCloudId(
            object : AdobeCallbackWithError<String?> {
                override fun fail(element: AdobeError?) {
                    submitSession(
                        profileCloudProfileInfo,
                        trackingConsent,
                        null,
                        ProfileCloudAttributeData.AppLanguage.NL
                    )
                }

                override fun call(element: String?) {
                    submitSession(
                        profileCloudProfileInfo,
                        trackingConsent,
                        element,
                        ProfileCloudAttributeData.AppLanguage.NL
                    )
                }
            }
        )
    }

    private fun submitSession(
        profileCloudProfileInfo: ApiProfileInformation?,
        trackingConsent: TrackingConsent?,
        experienceCloudId: String?,
        appLanguage: ProfileCloudAttributeData.AppLanguage
    ) {
        // Launched in coroutineScope, so the callback returns without waiting for the upload.
        coroutineScope.launch {
            try {
                // The authentication state is read when the upload runs, not when the session was
                // detected.
                val payload = ProfileCloudPayloadBuilder.buildSessionPayload(
                    profileId,
                    sessionId,
                    tokenRepo.isUserAuthenticated(),
                    profileCloudProfileInfo,
                    trackingConsent,
                    experienceCloudId,
                    appLanguage,
                    "10.21.0"
                )

                profileCloudApi.put(
                    payload,
                )
            } catch (e: Exception) {
                ElriDexLogger.error(TAG()) { "Unable to submit session data. Completing initialization." }
            } finally {
                // this repo relies on the session id being created for the current app session.
                // Without it sending events won't work.
                initializationDeferred.complete(Unit)
            }
        }
    }

    companion object {
        /**
         * Passed to preferenceService as the session timeout in minutes when the stored session is
         * read.
         */
        private const val PROFILE_CLOUD_SESSION_TIMEOUT_MINUTES = 30L
    }
}
