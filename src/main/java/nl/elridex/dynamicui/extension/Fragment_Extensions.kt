/*
 * Fragment helpers for the dynamic UI: finding the visible pager page, forcing or releasing full
 * screen brightness, and choosing the navigation flow id.
 */
package nl.elridex.dynamicui.extension

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlin.random.Random
import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
import nl.elridex.dynamicui.fragment.DynamicUIPagerFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

internal fun DynamicUIPagerFragment.activePage(): Fragment? {
    // The resumed child is the page on screen; the result is null if no child is resumed.
    return childFragmentManager.fragments.firstOrNull { it.lifecycle.currentState == Lifecycle.State.RESUMED }
}

internal fun Fragment.changeBrightness(brightnessOption: BrightnessOption) {
    val window = activity?.window ?: return
    val layoutParams = window.attributes
    // Full brightness also keeps the screen on, and reverting clears that flag, so both settings
    // are undone together.
    layoutParams.screenBrightness = when (brightnessOption) {
        BrightnessOption.BRIGHTNESS_OVERRIDE_FULL -> {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
        BrightnessOption.BRIGHTNESS_OVERRIDE_NONE -> {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
    // Writing the attributes back is what makes the window apply the new brightness.
    window.setAttributes(layoutParams)
}

/**
 * Clearing the back queue starts a new flow, so a fresh random id is drawn. Otherwise the flow id
 * stored in the fragment arguments is reused, or null if none is stored.
 */
internal fun DynamicUIFragment.getFlowId(clearBackQueue: Boolean): Int? = if (clearBackQueue) {
    Random.nextInt()
} else {
    arguments.dynamicUiFragmentArguments()?.flowId
}
