/*
 * Builds the chat URL from a PresentChat action by adding two optional query parameters to
 * action.url. One is the visitor id that AnalyticsUseCase passes to a callback. The other is the
 * current tracking consent, which is turned into CookiePermissions and serialized to JSON with the
 * injected Moshi. The string built inside withOptionalVisitorId is what buildChatBotUriWith
 * returns.
 */
package nl.elridex.app.chatbot.utils

import android.net.Uri
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import org.threeten.bp.Instant

class ChatbotUriBuilder(
    private val getTrackingConsentUseCase: GetTrackingConsentUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val moshi: Moshi,
) {

    suspend fun buildChatBotUriWith(action: Action.PresentChat): String {
        // The lambda's result becomes the function's result, and visitorId is appended before
        // CookiePermission, so that is their order in the query.
        return analyticsUseCase.withOptionalVisitorId { visitorId ->
            return@withOptionalVisitorId Uri.parse(action.url).buildUpon()
                .optionallyAppendVisitorId(visitorId)
                .optionallyAppendCookiePermission(
                    consent = getTrackingConsentUseCase(),
                    moshi = moshi,
                )
                .build()
                .toString()
        }
    }

    /**
     * The property names are capitalized because they are the JSON keys written by
     * ChatbotUriBuilder_PermissionJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class Permission(
        val Category: String,
        val Permission: Boolean,
    ) : Serializable

    /**
     * Same as Permission: the property names are the JSON keys written by
     * ChatbotUriBuilder_CookiePermissionsJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class CookiePermissions(
        val LastModifiedDate: String,
        val Allow: Boolean,
        val CategoryPermission: List<Permission>,
    ) : Serializable {
        companion object {
            fun buildWith(trackingConsent: TrackingConsent): CookiePermissions {
                // If the consent has no timestamp, the current time is used instead.
                val now = (trackingConsent.timestamp() ?: Instant.now())
                // For example, a timestamp of 1000 ms gives LastModifiedDate \/Date(1000)\/,
                // because each \\ in the literal is one backslash. Allow is always false, and the
                // five categories are listed in a fixed order.
                return CookiePermissions(
                    LastModifiedDate = "\\/Date(${now.toEpochMilli()})\\/",
                    Allow = false,
                    CategoryPermission = listOf(
                        Permission("Cat.8", trackingConsent.cat08),
                        Permission("Cat.9", trackingConsent.cat09),
                        Permission("Cat.10", trackingConsent.cat10),
                        Permission("Cat.11", trackingConsent.cat11),
                        Permission("Cat.12", trackingConsent.cat12),
                    ),
                )
            }
        }
    }

    /**
     * A null visitor id returns the same builder unchanged, so no empty visitorId parameter is
     * added.
     */
    private fun Uri.Builder.optionallyAppendVisitorId(visitorId: String?): Uri.Builder =
        if (visitorId != null) {
            appendQueryParameter("visitorId", visitorId)
        } else {
            this
        }

    /**
     * With null consent, CookiePermission is left out entirely, and CookiePermissions.buildWith is
     * only reached when consent is present.
     */
    private fun Uri.Builder.optionallyAppendCookiePermission(consent: TrackingConsent?, moshi: Moshi): Uri.Builder =
        if (consent != null) {
            appendQueryParameter(
                "CookiePermission",
                CookiePermissions.buildWith(consent)
                    .let { moshi.adapter(CookiePermissions::class.java).toJson(it) },
            )
        } else {
            this
        }
}
