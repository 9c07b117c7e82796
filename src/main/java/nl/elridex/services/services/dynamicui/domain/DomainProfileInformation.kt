/*
 * Serializable profile record of two nullable hashes, read and written as JSON by Moshi.
 */
package nl.elridex.services.services.dynamicui.domain

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DomainProfileInformation(
    val accountHash: String?,
    val emailHash: String?,
) : Serializable
