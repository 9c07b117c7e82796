/*
 * Assembles the ProfileCloudPayload for two kinds of request: a named event with its cleaned
 * context data, and a session record that carries visitor identifiers, consent permissions, app
 * language and version, and login state. Both builders set created_at to the current epoch second
 * at the moment of the call. The object keeps no state, so the builders can be called in any
 * order.
 */
package nl.elridex.data.dynamicui.remote.repository.utils

import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.data.profile.model.ApiProfileInformation
import nl.elridex.data.profilecloud.model.ProfileCloudAttributeData
import nl.elridex.data.profilecloud.model.ProfileCloudData
import nl.elridex.data.profilecloud.model.ProfileCloudPayload
import nl.elridex.data.profilecloud.model.ProfileCloudSessionData
import nl.elridex.data.profilecloud.model.ProfileCloudTrackingConsent
import nl.elridex.domain.repository.remote.ProfileCloudRepo
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime

internal object ProfileCloudPayloadBuilder {
    /**
     * The event name is type.value with name appended directly and no separator, so a type value
     * "a:" and the name "b" give "a:b".
     */
    fun buildEventPayload(
        profileId: String,
        sessionId: String,
        name: String,
        contextData: Map<String, String>,
        type: ProfileCloudRepo.EventType,
    ): ProfileCloudPayload =
        ProfileCloudPayload(
            data = ProfileCloudData(
                profile_id = profileId,
                session_id = sessionId,
                event_name = type.value + name,
                event_data = contextData.mapContextData(),
                created_at = OffsetDateTime.now().toEpochSecond(),
            ),
        )

    /**
     * The account and email hashes are null when information is null. A null consent still
     * produces a complete permissions map; see mapTrackingConsentPermissions.
     */
    fun buildSessionPayload(
        profileId: String,
        sessionId: String,
        isAuthenticated: Boolean,
        information: ApiProfileInformation?,
        consent: TrackingConsent?,
        secondaryId: String?,
        appLanguage: ProfileCloudAttributeData.AppLanguage,
        appVersion: String,
    ): ProfileCloudPayload =
        ProfileCloudPayload(
            data = ProfileCloudData(
                profile_id = profileId,
                session_id = sessionId,
                attribute_data = ProfileCloudAttributeData(
                    visitor = ProfileCloudAttributeData.Visitor(
                        ac_id = information?.accountHash,
                        adobe_id_athena = secondaryId,
                        em_id = information?.emailHash,
                        permissions = consent.mapTrackingConsentPermissions(),
                    ),
                    technology = ProfileCloudAttributeData.Technology(
                        app_language = appLanguage.abbreviation,
                        app_version = appVersion,
                    ),
                ),
                session_data = ProfileCloudSessionData(
                    visitor = ProfileCloudSessionData.Visitor(
                        is_logged_in = isAuthenticated,
                    ),
                ),
                created_at = OffsetDateTime.now().toEpochSecond(),
            ),
        )

    /**
     * Always fills the same seven keys: ts, allow and 08 to 12. When the consent or its timestamp
     * is null, ts falls back to the current instant in epoch milliseconds. With a null consent,
     * each category passes null to getProfileCloudTrackingConsentValueFor.
     */
    private fun TrackingConsent?.mapTrackingConsentPermissions() = buildMap {
        put("ts", (this@mapTrackingConsentPermissions?.timestamp() ?: Instant.now()).toEpochMilli())
        put(
            "allow",
            ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(
                this@mapTrackingConsentPermissions?.allow,
            ),
        )
        put("08", ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this@mapTrackingConsentPermissions?.cat08))
        put("09", ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this@mapTrackingConsentPermissions?.cat09))
        put("10", ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this@mapTrackingConsentPermissions?.cat10))
        put("11", ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this@mapTrackingConsentPermissions?.cat11))
        put("12", ProfileCloudTrackingConsent.getProfileCloudTrackingConsentValueFor(this@mapTrackingConsentPermissions?.cat12))
    }

    /**
     * Drops entries whose value is blank, then replaces dots in keys with underscores and trims
     * both keys and values, so {" a.b ": " x "} becomes {"a_b": "x"}. If two keys clean to the
     * same key, mapKeys keeps the later entry.
     */
    private fun Map<String, String>.mapContextData() = this
        .filterValues { value -> value.isNotBlank() }
        .mapKeys { entry -> entry.key.replaceDot().trim() }
        .mapValues { entry -> entry.value.trim() }

    private fun String.replaceDot() = replace('.', '_')
}
