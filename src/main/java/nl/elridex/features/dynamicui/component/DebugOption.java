/*
 * Lists the debug menu actions. Each constant stores a fixed display title, and getTitle returns
 * it unchanged. The titles mix English and Dutch text, so code should match on the constant rather
 * than on its title.
 */
package nl.elridex.features.dynamicui.component;

public enum DebugOption {
    StartApiModelTest("Start API model tests"),
    InvalidateAccessToken("Invalideer accesstoken"),
    InvalidateRefreshToken("Invalideer refreshtoken"),
    InvalidatePushToken("Invalideer push-token"),
    RemoveEmailAddress("Verwijder e-mailadres"),
    RemoveCardSettings("Reset card en onboarding keuzes"),
    RemoveTrackingConsent("Reset tracking consent"),
    ShowHttpTraffic("Toon http requesten"),
    ShowAnalyticsEvents("Toon analytics events"),
    ShowStyleguide("Styleguide"),
    TrackingDebugWindow("Tracking debug window");

    private final String title;

    DebugOption(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
