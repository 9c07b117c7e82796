/*
 * Read-only view of a feedback prompt with its positive and negative buttons.
 */
package nl.elridex.services.services.dynamicui.model;

public interface ApiFeedbackComponentInterface {
    String getTitle();
    ContentDescription getContentDescription();
    ApiButton getPositiveButton();
    ApiButton getNegativeButton();
}
