/*
 * Holds raw resource constants. The three van_ values are consecutive, 2131820555 to 2131820557,
 * and map_style_night sits eight below them.
 */
package nl.elridex.coreui;

public abstract class R$raw {
  public static final int map_style_night = 2131820547;

  public static final int van_kerst_bottom_bar = 2131820555;

  public static final int van_new_year_bottom_bar = 2131820556;

  public static final int van_sint_bottom_bar = 2131820557;
}
