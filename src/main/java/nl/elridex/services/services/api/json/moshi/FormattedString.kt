package nl.elridex.services.services.api.json.moshi

import java.io.Serializable

/**
 * Serializable so the wrapped raw string can be stored or passed as a whole object.
 */
public data class FormattedString(val rawValue: String) : Serializable
