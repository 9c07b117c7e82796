/*
 * Immutable, serializable pairing of a text value with its AccessoryStyle.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Accessory(val value: String, val style: AccessoryStyle) : Serializable
