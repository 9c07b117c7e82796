/*
 * Row models for the reroute options list, each subclass mapped by the adapter to its own view
 * type. Header and Address are filled in after construction, and Address's lateinit fields must be
 * set before binding, or reading them throws.
 */
package nl.elridex.features.reroute

import androidx.annotation.DrawableRes

sealed class RerouteOptionsItem {
    class Header : RerouteOptionsItem() {
        var title: String? = null
    }

    class Address : RerouteOptionsItem() {
        lateinit var address: nl.elridex.services.services.api.json.v4.Address
        lateinit var clickHandler: (nl.elridex.services.services.api.json.v4.Address) -> Unit
    }

    class RerouteOption(
        val name: String,
        val extraInfo: String?,
        val isEnabled: Boolean = true,
        val disabledReasonText: String? = null,
        @DrawableRes val icon: Int,
        val clickHandler: () -> Unit
    ) : RerouteOptionsItem()
}
