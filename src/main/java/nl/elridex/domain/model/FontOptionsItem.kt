/*
 * Serializable option that pairs an id and preview image with the font it selects.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FontOptionsItem(val id: String,
                                       val image: Image,
                                       val value: FontOptionsItemFont) : Serializable
