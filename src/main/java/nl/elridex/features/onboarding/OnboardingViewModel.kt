/*
 * Holds one onboarding session's slides, loaded once at construction: all slides for a tour,
 * otherwise only unseen ones. Finishing marks every loaded slide as seen, and page changes send
 * that slide's analytics key.
 */
package nl.elridex.features.onboarding

import androidx.lifecycle.MutableLiveData
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.tracking.AdobeAnalyticsService
import nl.elridex.features.explanation.ExplanationSlide

class OnboardingViewModel(
    private val analyticsService: AdobeAnalyticsService,
    private val onboardingService: OnboardingService,
    val isTour: Boolean,
) : ElriDexViewModel() {

    val slides = MutableLiveData<List<ExplanationSlide>>().apply { value = retrieveSlides(isTour) }

    fun finishOnboarding() {
        // Marks every loaded slide, including ones the user never paged to.
        slides.value?.forEach(::markSlideAsSeen)
    }

    /**
     * A position past the list, or a null value, is ignored instead of throwing.
     */
    fun positionChanged(position: Int) {
        (slides.value ?: listOf())
            .getOrNull(position)
            ?.also(::trackSlide)
    }

    fun markSlideAsSeen(slide: ExplanationSlide) = onboardingService.markSlideAsSeen(slide)

    fun retrieveSlides(isTour: Boolean): List<ExplanationSlide> = onboardingService.getSlides(all = isTour)

    fun trackSlide(slide: ExplanationSlide) {
        analyticsService.trackState(null, slide.analyticsKey)
    }
}
