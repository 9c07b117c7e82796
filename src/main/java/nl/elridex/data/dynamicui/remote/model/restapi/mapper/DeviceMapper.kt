/*
 * Converts the domain privacy consent setting into its API form by copying the analytics,
 * advertisements, promotions and functional values field by field.
 */
package nl.elridex.data.dynamicui.remote.model.restapi.mapper

import nl.elridex.data.dynamicui.remote.model.restapi.ApiPrivacyConsentSetting
import nl.elridex.domain.model.PrivacyConsentSetting

fun PrivacyConsentSetting.toApiPrivacyConsentSetting(): ApiPrivacyConsentSetting {
    return ApiPrivacyConsentSetting(
        analytics = analytics,
        advertisements = advertisements,
        promotions = promotions,
        functional = functional,
    )
}
