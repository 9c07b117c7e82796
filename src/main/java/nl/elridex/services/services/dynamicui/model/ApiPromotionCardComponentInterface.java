/*
 * Read-only view of a promotion card: title, body, image, two buttons and accessibility text.
 */
package nl.elridex.services.services.dynamicui.model;

public interface ApiPromotionCardComponentInterface {
    String getTitle();
    String getBody();
    ApiImage getImage();
    ApiButton getPrimaryButton();
    ApiButton getSecondaryButton();
    ContentDescription getContentDescription();
}
