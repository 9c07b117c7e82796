/*
 * Four nullable consent flags, so each one can be left unset.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class PrivacyConsentSetting(
    val analytics: Boolean?,
    val advertisements: Boolean?,
    val promotions: Boolean?,
    val functional: Boolean?,
) : Serializable
