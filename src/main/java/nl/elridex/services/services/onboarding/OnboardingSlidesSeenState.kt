/*
 * Lists onboarding slides already seen, as strings; Moshi maps it to and from JSON.
 */
package nl.elridex.services.services.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingSlidesSeenState(
    val slides: List<String>
)
