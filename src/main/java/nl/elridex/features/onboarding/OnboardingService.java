/*
 * Defines onboarding operations: list the slides for a flag, mark one seen, and decide whether to
 * show.
 */
package nl.elridex.features.onboarding;

import java.util.List;

import nl.elridex.features.explanation.ExplanationSlide;

public interface OnboardingService {
    List<ExplanationSlide> getSlides(final boolean p0);

    void markSlideAsSeen(final ExplanationSlide p0);

    boolean shouldShowOnboarding();
}
