/*
 * Holds a fixed, ordered list of five onboarding slides. Each slide pairs a string id with title
 * and message string resources, an analytics key and a raw resource.
 */
package nl.elridex.features.onboarding;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import nl.elridex.app.tracking.AnalyticsKey;
import nl.elridex.features.explanation.ExplanationSlide;
import nl.tpp.mobile.android.features.R;

public final class OnboardingServiceKt {
    /**
     * The slides are listed as track and trace, stamp code, reroute, send package and cookies.
     * Each has a distinct id, so one slide can be told apart from another, for instance when
     * markSlideAsSeen is called.
     */
    public static final List<ExplanationSlide> ALL_ONBOARDING_SLIDES = CollectionsKt__CollectionsKt.listOf(new ExplanationSlide[]{new ExplanationSlide("TRACK_N_TRACE", R.string.onboarding_track_n_trace_title, R.string.onboarding_track_n_trace_message, AnalyticsKey.OnboardingStapTrackNTrace, R.raw.onboarding_track_n_trace, null, 32, null), new ExplanationSlide("STAMP_CODE", R.string.onboarding_stampcode_title, R.string.onboarding_stampcode_message, AnalyticsKey.OnboardingStapPostzegelcode, R.raw.onboarding_postzegelcode, null, 32, null), new ExplanationSlide("REROUTE", R.string.onboarding_reroute_title, R.string.onboarding_reroute_message, AnalyticsKey.OnboardingStapHerrouteren, R.raw.onboarding_herrouteren, null, 32, null), new ExplanationSlide("SEND_PACKAGE", R.string.onboarding_send_package_title, R.string.onboarding_send_package_message, AnalyticsKey.OnboardingStapPakketlabel, R.raw.onboarding_verzendlabel, null, 32, null), new ExplanationSlide("COOKIES", R.string.onboarding_cookie_title, R.string.onboarding_cookie_message, AnalyticsKey.OnboardingStapCookies, R.raw.onboarding_cookie, null, 32, null)});
}
