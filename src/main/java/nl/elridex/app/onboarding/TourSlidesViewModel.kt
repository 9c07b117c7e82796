package nl.elridex.app.onboarding

import androidx.lifecycle.MutableLiveData
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.tracking.analytics.AnalyticsUseCase

/**
 * View model for the [TourSlidesActivity].
 *
 * @param analyticsUseCase [AnalyticsUseCase] to track User Activity.
 * @param onboardingService [OnBoardingService] for retrieving onboarding slides.
 * @param isTour Should the tour version of the slides be shown.
 */
class TourSlidesViewModel(
    private val analyticsUseCase: AnalyticsUseCase,
    private val onboardingService: OnBoardingService,
    private val isTour: Boolean
) : ElriDexViewModel() {

    val slides = MutableLiveData<List<ExplanationSlide>>()

    init {
        // Slides are loaded synchronously once per view model, so the list survives activity
        // recreation and observers receive it immediately.
        slides.value = retrieveSlides(isTour)
    }

    /**
     * Marks the provided [ExplanationSlide] as seen.
     *
     * @param slide The slide that has been seen.
     */
    private fun markSlideAsSeen(slide: ExplanationSlide) = onboardingService.markSlideAsSeen(slide)

    /**
     * Returns a list with the slides that should be shown.
     *
     * @param isInTourMode Should the tour version of the slides be retrieved?
     */
    private fun retrieveSlides(isInTourMode: Boolean) = onboardingService.getSlides(isInTourMode)

    /**
     * Tracks which slide has been seen (based on the [ExplanationSlide.analyticsKey] field).
     *
     * @param slide The slide that was seen.
     */
    private fun trackSlide(slide: ExplanationSlide) {
        // Only the analytics key identifies the state; the first argument is passed as null.
        analyticsUseCase.trackState(null, stateName = slide.analyticsKey)
    }

    /**
     * Is called when the user indicates that the onboarding is finished.
     */
    fun finishOnboarding() {
        // Every slide in the list is marked, not only the ones the user actually paged to; a null
        // list marks nothing.
        slides.value?.let { slideList ->
            slideList.forEach { slide ->
                markSlideAsSeen(slide)
            }
        }
    }

    /**
     * Is called when the current page position changed.
     *
     * @param position The new position.
     */
    fun positionChanged(position: Int) {
        // A null list or an out-of-range position yields no slide, so nothing is tracked instead
        // of throwing.
        val slide = (slides.value ?: emptyList()).getOrNull(position)
        slide?.let { trackSlide(slide) }
    }
}
