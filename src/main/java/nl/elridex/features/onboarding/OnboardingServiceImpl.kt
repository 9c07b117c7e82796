/*
 * Records seen onboarding slides as a list of slide keys in a preference, and finds unseen slides
 * by filtering the full slide list against it. shouldShowOnboarding also reads an older preference
 * and, when it holds slide status, overwrites the new state with every key.
 */
package nl.elridex.features.onboarding

import nl.elridex.features.activity.SlideState
import nl.elridex.features.explanation.ExplanationSlide
import nl.elridex.services.services.onboarding.OnboardingSlidesSeenState
import nl.elridex.services.services.preferences.IPreferenceKey

@Suppress("UNCHECKED_CAST")
class OnboardingServiceImpl(
    private val onboardingSlideState: IPreferenceKey<OnboardingSlidesSeenState>,
    private val legacyOnboardingSlideState: IPreferenceKey<SlideState?>
) : OnboardingService {

    /**
     * With no stored state, nothing counts as seen, so every slide is unseen.
     */
    val currentState: OnboardingSlidesSeenState
        get() = onboardingSlideState.get(null) ?: OnboardingSlidesSeenState(emptyList())

    val notSeenSlides: List<ExplanationSlide>
        get() {
            return currentState.slides
                .let { currentState -> ALL_ONBOARDING_SLIDES.filter { it.key !in currentState } }
        }

    override fun getSlides(all: Boolean): List<ExplanationSlide> {
        return if (all) ALL_ONBOARDING_SLIDES else notSeenSlides
    }

    override fun markSlideAsSeen(slide: ExplanationSlide) {
        // Reads the state, adds the key and writes it back; distinct keeps repeats out, so [a, b]
        // plus a stays [a, b].
        currentState
            .let { currentState -> currentState.copy(slides = (currentState.slides + slide.key).distinct() as List<String>) }
            .run(onboardingSlideState::set)
    }

    override fun shouldShowOnboarding(): Boolean {
        // This check runs on every call, so while the legacy value stays non-empty the state is
        // reset to all keys and the result is false.
        if (legacyOnboardingSlideState.get(null)?.slideStatus?.isNotEmpty() == true) {
            onboardingSlideState.set(
                OnboardingSlidesSeenState(slides = ALL_ONBOARDING_SLIDES.map { it.key })
            )
        }
        return notSeenSlides.isNotEmpty()
    }
}
