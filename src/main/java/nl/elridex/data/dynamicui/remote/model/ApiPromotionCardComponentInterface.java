package nl.elridex.data.dynamicui.remote.model;

/**
 * Fields the remote model supplies for a promotion card component.
 */
public interface ApiPromotionCardComponentInterface {
    String getBody();

    ApiContentDescription getContentDescription();

    ApiImage getImage();

    ApiButton getPrimaryButton();

    /**
     * Holds a second button, separate from the primary one.
     */
    ApiButton getSecondaryButton();

    String getTitle();
}
