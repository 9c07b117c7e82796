package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

/**
 * Body of an account registration; Moshi writes it through RegistrationJsonJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class RegistrationJson(
    val email: String,
    val password: String,
)
