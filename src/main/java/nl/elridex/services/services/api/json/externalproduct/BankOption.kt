/*
 * Pairs a bank code with its display label, read and written as JSON.
 */
package nl.elridex.services.services.api.json.externalproduct

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BankOption(val code: String, val label: String) : Serializable
