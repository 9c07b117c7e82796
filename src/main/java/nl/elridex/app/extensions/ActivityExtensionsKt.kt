/*
 * Extension functions that act directly on the receiving activity or context, through its window,
 * back dispatcher, system services or fragment manager. They keep no state and need no call order.
 * Each takes effect at once, except createLoadingDialog, whose builder the caller must still show.
 */
package nl.elridex.app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.app.R

/**
 * Back on an onboarding screen leaves the app (the whole task) instead of going back to an earlier
 * step.
 */
fun ComponentActivity.setFinishAffinityOnBackPressedCallback() {
    // The callback is tied to this activity's lifecycle: it is active only while the activity is
    // started and is removed on destroy. As the latest one registered, it takes priority over
    // callbacks added before it.
    onBackPressedDispatcher.addCallback(this) { finishAffinity() }
}

/**
 * Hides the soft keyboard of the focused view; relativeToWindow hides it for the window's own
 * token, so it also goes when no view has focus.
 */
fun Activity.hideKeyboard(relativeToWindow: Boolean = false) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // With relativeToWindow false and no focused view, the token is null and nothing is hidden.
    val token = if (relativeToWindow) window.decorView.windowToken else currentFocus?.windowToken
    token?.let { inputMethodManager.hideSoftInputFromWindow(it, 0) }
}

/** A dialog holding only a progress wheel; the caller shows it and dismisses it when done. */
fun Context.createLoadingDialog(): MaterialAlertDialogBuilder =
    MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setView(R.layout.progress_dialog)

/** Content draws behind the status and navigation bars; screens handle the insets themselves. */
fun Activity.setEdgeToEdgeDisplay() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** Opens this app's page in the system settings, as a task of its own that is not kept. */
fun Activity.openAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS),
    )
}

/** Shows [fragment] as the only one in [containerId]: the back stack is cleared, so back leaves the screen. */
fun FragmentActivity.presentRootFragment(fragment: Fragment, containerId: Int) {
    // Pops every entry at once, the bottom one included, so the replace lands on an empty back
    // stack. commitAllowingStateLoss lets this run after state is saved, though the change can
    // then be lost if the activity is restored.
    supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}
