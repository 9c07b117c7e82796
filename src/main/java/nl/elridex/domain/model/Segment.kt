/*
 * One serializable segment: a title, a content description and an optional action that defaults to
 * null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Segment(

    val title: String,

    val action: Action? = null,

    val contentDescription: ContentDescription,

    ) : Serializable
