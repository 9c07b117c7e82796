/*
 * Serializable section header: an id and a title, plus an optional button that defaults to null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class SectionHeader(

    val id: String,

    val title: String,

    val button: Button? = null,

    ) : Serializable
