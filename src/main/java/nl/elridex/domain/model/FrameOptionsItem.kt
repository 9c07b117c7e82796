/*
 * Serializable selectable frame entry, identified by an id and shown as an image.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FrameOptionsItem(val id: String,
                                        val image: Image) : Serializable
