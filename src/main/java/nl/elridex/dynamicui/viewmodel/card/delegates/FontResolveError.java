/*
 * Declares a package-private checked exception that carries no message or cause.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates;

final class FontResolveError
    extends Exception {
  public FontResolveError() {}
}
