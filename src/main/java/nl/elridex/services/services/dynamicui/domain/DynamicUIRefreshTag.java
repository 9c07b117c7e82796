/*
 * Names the events that can trigger a dynamic UI refresh. Each maps to a fixed hyphenated string,
 * which getValue and invoke both return.
 */
package nl.elridex.services.services.dynamicui.domain;

public enum DynamicUIRefreshTag {
    AppEnteredForeGround("app-entered-foreground"),
    AuthStateChanged("auth-status-changed"),
    ShipmentsChanged("shipments-changed");

    private final String value;

    DynamicUIRefreshTag(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final String invoke() {
        return value;
    }
}
