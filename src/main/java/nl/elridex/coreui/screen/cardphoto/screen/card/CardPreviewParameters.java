/*
 * Declares an empty package-private abstract class with no members.
 */
package nl.elridex.coreui.screen.cardphoto.screen.card;

abstract class CardPreviewParameters {
}
