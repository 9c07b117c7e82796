/*
 * Holds the single layout constant component_header_bar, which is copied into readers at compile
 * time.
 */
package nl.elridex.coreui;

public abstract class R$layout {
  public static final int component_header_bar = 2131558435;
}
