/*
 * Moshi-serialized model holding the seen onboarding slides as strings.
 */
package nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingSlidesSeenState(
    val slides: List<String>,
)
