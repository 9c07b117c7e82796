/*
 * Serializable pair of optional account and email hash strings.
 */
package nl.elridex.domain.model.profile

import java.io.Serializable

data class ProfileInformation(
    val accountHash: String?,
    val emailHash: String?
) : Serializable
