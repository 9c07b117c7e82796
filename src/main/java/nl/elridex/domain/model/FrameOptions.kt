/*
 * Titled set of selectable frame items, with the current choice held as a string.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FrameOptions(val title: String,
                                    val items: List<FrameOptionsItem>,
                                    val value: String) : Serializable
