/*
 * Decides which onboarding slides to show from a stored list of seen slide keys and the selected
 * country. Slides are taken from ALL_ONBOARDING_SLIDES and kept only when their countries include
 * the current selection, and seen keys are filtered out. The stored state is read fresh on each
 * call and rewritten in full by each write.
 */
package nl.elridex.app.onboarding

import nl.elridex.app.onboarding.OnBoardingServiceKt.ALL_ONBOARDING_SLIDES
import nl.elridex.data.storage.source.preferences.IPreferenceKey
import nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences.OnboardingSlidesSeenState
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase

class OnBoardingServiceImpl(
    private val onboardingSlideState: IPreferenceKey<OnboardingSlidesSeenState>,
    private val getCountrySelectionUseCase: GetCountrySelectionUseCase,
) : OnBoardingService {

    override fun shouldShowOnboarding(): Boolean {
        // Once any slide has been seen, all known slides are stored as seen
        if (hasSeenOnboardingBefore()) {
            // Example: stored keys [a], with known slides a, b and c, become [a, b, c]. The
            // not-seen list below is then empty and the result is false.
            onboardingSlideState.set(
                OnboardingSlidesSeenState(
                    slides = ALL_ONBOARDING_SLIDES.map { it.key },
                ),
            )
        }

        return getNotSeenSlides().isNotEmpty()
    }

    override fun markSlideAsSeen(slide: ExplanationSlide) {
        val currentState = getCurrentState()
        onboardingSlideState.set(
            currentState.copy(
                slides = (currentState.slides + slide.key).distinct(),
            ),
        )
    }

    /**
     * With allSlides set, the seen state is ignored, but the country filter still applies.
     */
    override fun getSlides(allSlides: Boolean): List<ExplanationSlide> =
        if (allSlides) filterCountries(ALL_ONBOARDING_SLIDES) else getNotSeenSlides()

    private fun getNotSeenSlides(): List<ExplanationSlide> {
        val currentIntroVersionState = getCurrentState()
        val notSeenSlides = ALL_ONBOARDING_SLIDES.filter { it.key !in currentIntroVersionState.slides }
        return filterCountries(notSeenSlides)
    }

    private fun filterCountries(list: List<ExplanationSlide>): List<ExplanationSlide> {
        val currentCountry = getCountrySelectionUseCase()
        return list.filter { it.countries.contains(currentCountry) }
    }

    private fun getCurrentState() = onboardingSlideState.get(null) ?: OnboardingSlidesSeenState(slides = emptyList()) // This makes the function return the default state when `get(null)` returns `null`.

    private fun hasSeenOnboardingBefore(): Boolean = getCurrentState().slides.isNotEmpty()
}
