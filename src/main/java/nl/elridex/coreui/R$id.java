/*
 * Holds view ID constants for bottom_navigation and toolbar, which are copied into readers at
 * compile time.
 */
package nl.elridex.coreui;

public abstract class R$id {
  public static final int bottom_navigation = 2131361895;

  public static final int toolbar = 2131362390;
}
