/*
 * Holds the fixed, ordered catalogue of onboarding tour slides. The static initializer builds
 * seven ExplanationSlide objects once, when the class loads, and stores them in one shared list.
 * Each slide is tagged with the countries it applies to, so a reader can filter the list by
 * country without rebuilding it.
 */
package nl.elridex.app.onboarding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import nl.elridex.app.tracking.AnalyticsKey;
import nl.elridex.domain.model.Country;

public abstract class OnBoardingServiceKt {

    /**
     * Package-private and assigned only in the static block, so it is non-null once the class is
     * loaded.
     */
    static final List<ExplanationSlide> ALL_ONBOARDING_SLIDES;

    // Each slide: id, title and description string resources, analytics key, raw resource and the countries it is shown in
    static {
        final ExplanationSlide deliveryPreferencesSlide = new ExplanationSlide("DELIVERY_PREFERENCES", 2131886545, 2131886544, AnalyticsKey.TourStapBezorgvoorkeuren, 2131820548, null, CollectionsKt.listOf(Country.NL));
        final ExplanationSlide trackNTraceSlide = new ExplanationSlide("TRACK_N_TRACE", 2131886556, 2131886555, AnalyticsKey.TourStapTrackNTrace, 2131820552, null, CollectionsKt.listOf(new Country[]{Country.NL, Country.BE}));
        final ExplanationSlide rerouteSlide = new ExplanationSlide("REROUTE", 2131886549, 2131886548, AnalyticsKey.TourStapHerrouteren, 2131820549, null, CollectionsKt.listOf(Country.NL));
        final ExplanationSlide myMailSlide = new ExplanationSlide("MY_MAIL", 2131886547, 2131886546, AnalyticsKey.TourStapMijnPost, 2131820550, null, CollectionsKt.listOf(Country.NL));
        final ExplanationSlide sendPackageSlide = new ExplanationSlide("SEND_PACKAGE", 2131886551, 2131886550, AnalyticsKey.TourStapPakketlabel, 2131820553, null, CollectionsKt.listOf(Country.NL));
        final ExplanationSlide stampCodeSlide = new ExplanationSlide("STAMP_CODE", 2131886553, 2131886552, AnalyticsKey.TourStapPostzegelcode, 2131820551, null, CollectionsKt.listOf(Country.NL));
        final ExplanationSlide widgetSlide = new ExplanationSlide("WIDGET", 2131886558, 2131886557, AnalyticsKey.TourStapWidget, 2131820554, null, CollectionsKt.listOf(Country.BE));
        // List order is fixed here. Filtered by country, NL matches six slides (all but WIDGET)
        // and BE matches two (TRACK_N_TRACE and WIDGET).
        ALL_ONBOARDING_SLIDES = CollectionsKt.listOf(new ExplanationSlide[] { deliveryPreferencesSlide, trackNTraceSlide, rerouteSlide, myMailSlide, sendPackageSlide, stampCodeSlide, widgetSlide });
    }
}
