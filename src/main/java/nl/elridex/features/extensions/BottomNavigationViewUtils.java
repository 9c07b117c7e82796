package nl.elridex.features.extensions;

import android.view.MenuItem;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elridex.features.main.extensions.BottomNavigationViewKt;

/**
 * Stateless singleton; the callback it sets is stored in a static field of BottomNavigationViewKt,
 * not in this object.
 */
public final class BottomNavigationViewUtils {
  public static final BottomNavigationViewUtils INSTANCE = new BottomNavigationViewUtils();

  private BottomNavigationViewUtils() {
  }

  /**
   * Public function to be able to set a custom callback when item(s) are selected from BottomNavigationView
   *
   * @param callback    the callback to provide
   */
  public final void setOnSelectedCallback(@Nullable Function1<? super MenuItem, Unit> callback) {
    // Global and process-wide: the last caller wins, and passing null clears the callback.
    BottomNavigationViewKt.selectedCallback = callback;
  }

  /**
   * Each menu item id maps to a distinct tag, for example itemId 42 gives "bottomNavigation#42".
   */
  public final String getFragmentTag(int itemId) {
    return "bottomNavigation#" + itemId;
  }
}
