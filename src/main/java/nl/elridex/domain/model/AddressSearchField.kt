/*
 * Serializable settings for an address search field: its icon and placeholder text.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class AddressSearchField(val icon: Icon, val placeholder: String) : Serializable
