/*
 * Bottom sheet dialog that, once attached to the window, lets the decor fit system windows. It
 * turns off fitsSystemWindows on the sheet's container and coordinator and gives the container
 * vertical margins from the navigation-bar insets. If either view cannot be found, that step is
 * skipped.
 */
package nl.elridex.dynamicui.fragment

import android.content.Context
import android.view.View

import androidx.core.view.WindowCompat

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import dev.chrisbanes.insetter.applyInsetter

public class PresentActionBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.let { WindowCompat.setDecorFitsSystemWindows(it, true) }

        findViewById<View>(R.id.container)?.apply {
            fitsSystemWindows = false
            applyInsetter { type(navigationBars = true) { margin(vertical = true) } }
        }

        findViewById<View>(R.id.coordinator)?.apply {
            fitsSystemWindows = false
        }
    }
}
