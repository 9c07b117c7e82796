/*
 * Row model: a fixed type, plus a badge count and profile the adapter changes in place.
 */
package nl.elridex.features.profile.accountnavigation

import nl.elridex.services.services.api.json.ProfileJson

internal data class AccountNavigationItem(
    val type: AccountNavigationItemType,
    var badgeNumber: Int = 0,
    var profileJson: ProfileJson? = null
)
