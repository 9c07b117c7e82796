/*
 * Contract for listing tour slides, recording which slides were seen, and deciding whether
 * onboarding shows.
 */
package nl.elridex.app.onboarding;

import java.util.List;

public interface OnBoardingService {

    List<ExplanationSlide> getSlides(boolean onlyUnseen);

    void markSlideAsSeen(ExplanationSlide slide);

    boolean shouldShowOnboarding();
}
