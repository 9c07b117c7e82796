/*
 * Serializable share payload: a typed string value and a nullable login-required flag.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ShareContent(

    val type: ShareContentType,

    val value: String,

    val loginRequired: Boolean?

) : Serializable
