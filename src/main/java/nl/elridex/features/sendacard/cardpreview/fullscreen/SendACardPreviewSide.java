/*
 * Two-valued choice, Content or FrontSide, with no extra data or behaviour.
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen;

public enum SendACardPreviewSide {
    Content, FrontSide;
}
