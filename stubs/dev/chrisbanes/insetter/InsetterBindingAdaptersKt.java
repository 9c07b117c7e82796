// Stand-in for the insetter data-binding adapters (insetter-dbx, not served): only the members this app calls.
package dev.chrisbanes.insetter;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class InsetterBindingAdaptersKt {
  private InsetterBindingAdaptersKt() {}

  /** System-window padding (left, top, right, bottom), system-window margins, system-gesture padding, system-gesture margins, then consume. */
  public static void applyInsetsFromBooleans(View v,
      boolean paddingLeft, boolean paddingTop, boolean paddingRight, boolean paddingBottom,
      boolean marginLeft, boolean marginTop, boolean marginRight, boolean marginBottom,
      boolean gesturePaddingLeft, boolean gesturePaddingTop, boolean gesturePaddingRight, boolean gesturePaddingBottom,
      boolean gestureMarginLeft, boolean gestureMarginTop, boolean gestureMarginRight, boolean gestureMarginBottom,
      boolean consumeSystemWindowInsets) {
    int bars = WindowInsetsCompat.Type.systemBars();
    int gestures = WindowInsetsCompat.Type.systemGestures();
    Insetter.Builder builder = new Insetter.Builder()
        .padding(bars, SideKt.sidesOf(paddingLeft, paddingTop, paddingRight, paddingBottom, false, false), false)
        .margin(bars, SideKt.sidesOf(marginLeft, marginTop, marginRight, marginBottom, false, false), false)
        .padding(gestures, SideKt.sidesOf(gesturePaddingLeft, gesturePaddingTop, gesturePaddingRight, gesturePaddingBottom, false, false), false)
        .margin(gestures, SideKt.sidesOf(gestureMarginLeft, gestureMarginTop, gestureMarginRight, gestureMarginBottom, false, false), false);
    if (consumeSystemWindowInsets) {
      builder.consume(Insetter.CONSUME_ALL);
    }
    builder.applyToView(v);
  }
}
