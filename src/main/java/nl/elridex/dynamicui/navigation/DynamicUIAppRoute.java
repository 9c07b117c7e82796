/*
 * Local routes tied to fixed API screen paths. Each constant stores its path and returns it
 * through LocalRoute.getPath, and getEntries exposes both constants as a cached list.
 */
package nl.elridex.dynamicui.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DynamicUIAppRoute implements LocalRoute {
    Onboarding("api/screen/onboarding"),
    TrackingSettings("api/screen/trackingSettings");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String path;
    private DynamicUIAppRoute(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    public static EnumEntries<DynamicUIAppRoute> getEntries() {
        return $ENTRIES;
    }
}
