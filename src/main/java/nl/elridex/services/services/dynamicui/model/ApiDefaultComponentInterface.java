/*
 * Read-only view of a default list component's texts, style, action, accessory and asset. isUnread
 * returns a boxed Boolean, so callers must allow null.
 */
package nl.elridex.services.services.dynamicui.model;

public interface ApiDefaultComponentInterface {
    String getTitle();
    String getSubtitle();
    ApiDefaultComponentStyle getStyle();
    ApiAccessory getAccessory();
    ApiAction getAction();
    ApiIcon getAccessoryIcon();
    Boolean isUnread();
    ApiDisclosureIndicatorMode getDisclosureIndicatorMode();
    ApiAsset getAsset();
    ContentDescription getContentDescription();
    ApiDefaultExtension getExtension();
}
