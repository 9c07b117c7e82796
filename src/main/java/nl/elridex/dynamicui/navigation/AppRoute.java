/*
 * Enumerates three local routes, each constant carrying a fixed relative screen path that getPath
 * returns unchanged to LocalRoute callers.
 */
package nl.elridex.dynamicui.navigation;

public enum AppRoute implements LocalRoute {
    Feedback("api/screen/feedback"),
    Onboarding("api/screen/onboarding"),
    TrackingSettings("api/screen/trackingSettings"),
    ;

    private final String path;

    AppRoute(String path) { this.path = path; }

    @Override
    public String getPath() { return path; }
}
