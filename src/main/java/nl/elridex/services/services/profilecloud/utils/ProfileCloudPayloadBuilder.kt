/*
 * Builds the two kinds of profile cloud payload: an event payload and a session payload. The event
 * payload joins the event type prefix with the given name and cleans the context map. The session
 * payload carries visitor newness, hashed identifiers, tracking consent flags, and app language
 * and version. Both stamp the current time in epoch seconds at call time, and both accept missing
 * profile information or consent.
 */
package nl.elridex.services.services.profilecloud.utils

import nl.elridex.services.services.dynamicui.domain.DomainProfileInformation
import nl.elridex.services.services.profilecloud.ProfileCloudUseCase
import nl.elridex.services.services.profilecloud.model.ProfileCloudAttributeData
import nl.elridex.services.services.profilecloud.model.ProfileCloudData
import nl.elridex.services.services.profilecloud.model.ProfileCloudPayload
import nl.elridex.services.services.profilecloud.model.ProfileCloudSessionData
import nl.elridex.services.services.profilecloud.model.ProfileCloudTrackingConsent
import nl.elridex.core.tracking.TrackingConsent
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime

object ProfileCloudPayloadBuilder {
    /**
     * The event name is a plain concatenation with no separator, so a type value of "view_" and a
     * name of "home" give "view_home".
     */
    fun buildEventPayload(
        profileId: String,
        sessionId: String,
        name: String,
        contextData: Map<String, String>,
        type: ProfileCloudUseCase.EventType,
    ) = ProfileCloudPayload(
        ProfileCloudData(
            profileId = profileId,
            sessionId = sessionId,
            eventName = type.value + name,
            timestamp = OffsetDateTime.now().toEpochSecond(),
            contextData = contextData.mapContextData(),
        ),
    )

    /**
     * Null profile information leaves both hashes null, and a null consent still yields a full
     * permissions map stamped with the current time.
     */
    @Suppress("LongParameterList")
    fun buildSessionPayload(
        profileId: String,
        sessionId: String,
        isVisitorNew: Boolean,
        profileInformation: DomainProfileInformation?,
        trackingConsent: TrackingConsent?,
        visitorID: String?,
        appLanguage: ProfileCloudAttributeData.AppLanguage,
        appVersion: String,
    ) = ProfileCloudPayload(
        ProfileCloudData(
            profileId = profileId,
            sessionId = sessionId,
            sessionData = ProfileCloudSessionData(
                visitor = ProfileCloudSessionData.Visitor(isNew = isVisitorNew),
            ),
            timestamp = OffsetDateTime.now().toEpochSecond(),
            attributeData = ProfileCloudAttributeData(
                visitor = ProfileCloudAttributeData.Visitor(
                    accountHash = profileInformation?.accountHash,
                    visitorID = visitorID,
                    emailAddressHash = profileInformation?.emailHash,
                    trackingConsentPermissions = trackingConsent.mapTrackingConsentPermissions(),
                ),
                technology = ProfileCloudAttributeData.Technology(
                    appLanguage = appLanguage.abbreviation,
                    appVersion = appVersion,
                ),
            ),
        ),
    )

    /**
     * Blank values are dropped before anything is trimmed. Keys then have dots turned into
     * underscores and are trimmed, and values are trimmed, so " page.name " to " home " becomes
     * "page_name" to "home". If two keys end up equal, such as "a.b" and "a_b", mapKeys keeps the
     * later entry.
     */
    private fun Map<String, String>.mapContextData() = filterValues { it.isNotBlank() }
        .mapKeys { it.key.replaceDot().trim() }
        .mapValues { it.value.trim() }

    private fun String.replaceDot() = replace('.', '_')

    /**
     * The "ts" entry is in epoch milliseconds, unlike the payload timestamp, which is in seconds.
     * With no consent it is the current instant, and every category is looked up with null.
     */
    private fun TrackingConsent?.mapTrackingConsentPermissions() = mapOf(
        "ts" to (this?.timestamp() ?: Instant.now()).toEpochMilli(),
        "allow" to ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this?.allow),
        "08" to ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this?.cat08),
        "09" to ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this?.cat09),
        "10" to ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this?.cat10),
        "11" to ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this?.cat11),
        "12" to ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this?.cat12),
    )
}
