/*
 * Adds shared screen behaviour on top of the base Activity: a delayed loading dialog, toolbar
 * wiring, a fragment back stack that back presses pop first, and a settings dialog when camera or
 * coarse location permission is denied for good. The toolbar icon, up and a cancelled loader all
 * go through onBackPressed, which pops the container's back stack before falling back to the
 * default.
 */
package nl.elridex.app.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.app.R
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.extensions.openAppSettings
import nl.elridex.app.flagship.FlagshipService
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.utils.Utils
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.extensions.findOptional

public abstract class ViewBindingNavigationActivity : ViewBindingBaseActivity() {

    @Inject
    public lateinit var flagshipService: FlagshipService
    @Inject
    public lateinit var errorViewHelper: ErrorViewHelper

    /**
     * All delayed loader posts share this Handler, so hideLoader can drop every pending one in a
     * single call.
     */
    private val loaderDelayHandler = Handler(Looper.getMainLooper())
    private var loaderDialog: DialogInterface? = null

    /** As NavigationActivity's: the loader shows after [delay] ms, so quick work never shows it. */
    public fun showLoader(lockInput: Boolean = false, delay: Long = 150) {
        loaderDelayHandler.postDelayed({
            // The delay can outlast the Activity, so the dialog is skipped once it is finishing.
            if (!isFinishing) {
                // The dialog can be cancelled only when lockInput is false, and a cancel acts as a
                // back press, so it can pop a fragment or close the screen.
                loaderDialog = MaterialAlertDialogBuilder(this).setCancelable(!lockInput)
                    .setOnCancelListener { onBackPressed() }.setView(R.layout.progress_dialog).show()
            }
        }, delay)
    }

    public fun hideLoader() {
        // Drops a loader whose delay has not run yet, so hiding within 150 ms of showLoader with
        // the default delay shows nothing.
        loaderDelayHandler.removeCallbacksAndMessages(null)
        loaderDialog?.dismiss()
    }

    /**
     * Offers the app settings screen, where a permission refused for good can be granted again,
     * next to an OK button that only closes the dialog.
     */
    private fun showDialog(activity: Activity, stringRes: Int) {
        MaterialAlertDialogBuilder(activity).apply {
            setTitle(R.string.error_permission)
            setMessage(stringRes)
            setCancelable(true)
            setNegativeButton(R.string.app_settings) { dialog, _ ->
                activity.openAppSettings()
                dialog.dismiss()
            }
            setPositiveButton(R.string.global_ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    @Deprecated(
        message = "DO NOT USE ANYMORE, use NavController from navigation component or FragmentRouter instead",
    )
    /**
     * Returns true only when the container holds a fragment and the back stack has an entry to
     * pop. The keyboard is hidden even if nothing is popped.
     */
    private fun tryPopFragment(): Boolean {
        if (currentFragment == null) {
            return false
        }
        hideKeyboard(relativeToWindow = true)
        return supportFragmentManager.backStackEntryCount > 0 &&
            popFragmentFromBackStack()
    }

    @Deprecated(
        message = "DO NOT USE ANYMORE, use NavController from navigation component or FragmentRouter instead",
    )
    private fun popFragmentFromBackStack(): Boolean {
        return if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    @Deprecated(message = "DO NOT USE ANYMORE, use onBackPressedDispatcher")
    override fun onBackPressed() {
        if (tryPopFragment()) {
            return
        }

        super.onBackPressed()
    }

    @Deprecated(message = "DO NOT USE ANYMORE, use onBackPressedDispatcher")
    override fun onSupportNavigateUp(): Boolean {
        // A popped fragment consumes the up press, and false is returned in that case.
        if (tryPopFragment()) {
            return false
        }

        // Inside a task, up acts like back. As the task root, the declared parent is started with
        // a built back stack. With no parent, nothing happens, but true is still returned.
        if (!isTaskRoot) {
            onBackPressed()
        } else {
            val upIntent = NavUtils.getParentActivityIntent(this)
            if (upIntent != null) {
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
            }
        }

        return true
    }

    @CallSuper
    @Deprecated("Use activity results API instead")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a non-OK result for the update request is logged.
        if (requestCode == OnActivityResultRequestCode.UpdateApp.invoke() && resultCode != Activity.RESULT_OK) {
            ElriDexLogger.error(TAG()) { "Update flow failed! Result code: $resultCode" }
        }
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each check needs both a permanent denial and the permission being part of this request.
        // Camera is checked first, so at most one dialog shows.
        val cameraDenied = Utils.isPermissionPermanentlyDenied(this, Manifest.permission.CAMERA) && permissions.contains(Manifest.permission.CAMERA)
        val locationDenied = Utils.isPermissionPermanentlyDenied(this, Manifest.permission.ACCESS_COARSE_LOCATION) && permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (cameraDenied) {
            showDialog(this, R.string.error_permission_camera)
        } else if (locationDenied) {
            showDialog(this, R.string.error_permission_location)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is optional. Unlike setup, this path applies no status bar insets.
        findOptional<MaterialToolbar>(R.id.toolbar)?.also { toolbar ->
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            setSupportActionBar(toolbar)
        }
    }

    public fun MaterialToolbar.setup() {
        setNavigationOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(this)
        applyInsetter {
            type(statusBars = true, displayCutout = true) {
                padding(top = true)
            }
        }
    }

    /**
     * Subclasses override this to use another container. currentFragment, and so the back
     * handling, follow it.
     */
    public open val fragmentContainerId: Int = R.id.fragment_container

    public val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(fragmentContainerId)

    public companion object
}
