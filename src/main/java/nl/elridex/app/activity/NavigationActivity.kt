/*
 * Provides a base activity that manages one fragment container, back and up navigation, a delayed
 * loading indicator, a camera-permission prompt and server messages shown as snackbars. Back and
 * up presses both go through tryPopFragment, which gives the visible fragment first refusal before
 * popping the back stack. Fragments are pushed by replacing them or overlaid by hiding, and both
 * kinds are recorded on the back stack so that popping reverses them. Messages are fetched in a
 * coroutine, shown as an indefinite snackbar anchored above any bottom navigation, and dismissed
 * after a delay taken from resources.
 */
package nl.elridex.app.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.launch

import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.extensions.open
import nl.elridex.app.extensions.presentRootFragment
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService
import nl.elridex.app.utils.Utils
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.MessageJson
import nl.elridex.services.services.messages.MessagesLocation
import nl.elridex.services.services.messages.MessagesService
import nl.tpp.mobile.android.R

import javax.inject.Inject

abstract class NavigationActivity : BaseActivity() {

    /**
     * Fragments implement this to consume a back press; returning true stops tryPopFragment from
     * popping the back stack.
     */
    interface OnFragmentBackPressedHandler {
        fun onBackPressed(): Boolean
    }

    @Inject
    lateinit var errorViewHelper: ErrorViewHelper

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    @Inject
    lateinit var messagesService: MessagesService

    /**
     * Dismissed by hideLoader; this class never assigns it, so it stays null unless other code
     * sets it.
     */
    @JvmField
    var loaderDialog: DialogInterface? = null

    /**
     * hideLoader clears every callback on this handler, so anything else posted here is cancelled
     * along with a pending loader.
     */
    @JvmField
    val loaderDelayHandler = Handler()
    /**
     * Holds only the auto-dismiss callback of the current message snackbar and is cleared when
     * that snackbar is dismissed.
     */
    @JvmField
    val messageSnackbarHandler = Handler()

    /**
     * Reads whatever fragment sits in fragmentContainerId, so it changes if a subclass overrides
     * that id.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(fragmentContainerId)

    open val fragmentContainerId: Int
        get() = R.id.content_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (findViewById<View>(R.id.toolbar) as? MaterialToolbar)?.apply {
            setNavigationOnClickListener { onBackPressed() }
            setSupportActionBar(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The dialog appears only when CAMERA was among the requested permissions and Utils
        // reports it as permanently denied, so a plain first denial shows nothing.
        if (Utils.isPermissionPermanentlyDenied(this, Manifest.permission.CAMERA) && permissions.contains(Manifest.permission.CAMERA)) {
            val dialog = MaterialAlertDialogBuilder(this).apply {
                setTitle(R.string.errors_missing_permission_title)
                setMessage(R.string.errors_missing_permission_instructions)
                setCancelable(true)
                setNegativeButton(R.string.settings) { dialogInterface: DialogInterface, _: Int ->
                    openAppSettings()

                    dialogInterface.dismiss()
                }
                setPositiveButton(R.string.close, NavigationActivityOnRequestPermissionsResultClosure1x2)
            }

            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 4242 is checked; any result other than RESULT_OK is logged and nothing
        // else happens.
        if (requestCode == 4242 && resultCode != Activity.RESULT_OK) {
            ElriDexLogger.error(TAG()) { "Update flow failed! Result code: $resultCode" }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If a fragment handled the press or one was popped, this returns false and skips
        // activity-level up navigation.
        if (tryPopFragment()) {
            return false
        }

        if (!isTaskRoot) {
            onBackPressed()
        } else {
            // When we are the task root, go through the parent stack back home instead of finishing the activity
            NavUtils.getParentActivityIntent(this)?.let {
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(it)
                    .startActivities()
            }
        }

        return true
    }

    /**
     * A fragment handler or the back stack is tried first; the activity is finished or left only
     * when neither takes the press.
     */
    override fun onBackPressed() {
        if (tryPopFragment()) {
            return
        }

        super.onBackPressed()
    }

    fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            // The package scheme makes the settings screen open on this app's own details page.
            data = Uri.parse("package:$packageName")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        startActivity(intent)
    }

    /**
     * Replaces the fragment in the single fragment container and adds the transaction to the back stack.
     */
    open fun pushFragment(
        fragment: Fragment,
        tag: String? = null
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        fragmentTransaction.setCustomAnimations(
            R.anim.appear_enter,
            R.anim.appear_exit,
            R.anim.appear_pop_enter,
            R.anim.appear_pop_exit
        )
        fragmentTransaction.replace(fragmentContainerId, fragment)
        fragmentTransaction.addToBackStack(tag)

        // Allows state loss, so a push after onSaveInstanceState does not throw, but it may be
        // dropped on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun overlayFragment(
        current: Fragment,
        fragment: Fragment,
        tag: String? = null
    ) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Adds instead of replacing, so the current fragment keeps its view and state while
        // hidden; popping shows it again.
        fragmentTransaction.add(fragmentContainerId, fragment)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.hide(current)
        // Unlike pushFragment, a plain commit throws if called after the activity state has been
        // saved.
        fragmentTransaction.commit()
    }

    fun popFragmentFromBackStack(): Boolean {
        val fragmentManager = supportFragmentManager

        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }

        return false
    }

    fun showLoader(lockInput: Boolean = false, delay: Long = 150) {
        // Waits before showing so quick operations never flash a loader; for example, hideLoader
        // called 100 ms after showLoader() cancels it before the 150 ms delay ends. The closure
        // receives the inverse of lockInput.
        loaderDelayHandler.postDelayed(NavigationActivityShowLoaderClosure(this, !lockInput), delay);
    }

    fun hideLoader() {
        // Cancels a loader that has not appeared yet before dismissing one that already has.
        loaderDelayHandler.removeCallbacksAndMessages(null)
        loaderDialog?.dismiss()
    }

    fun presentRootFragment(fragment: Fragment) {
        presentRootFragment(
            fragment,
            fragmentContainerId
        )
    }

    fun tryPopFragment(): Boolean {
        currentFragment?.let { currentFragment ->
            if (currentFragment is OnFragmentBackPressedHandler && currentFragment.onBackPressed()) {
                return true
            }

            hideKeyboard(true)

            // With no back stack entries the keyboard is still hidden but false is returned, so
            // the caller handles the press.
            if (supportFragmentManager.backStackEntryCount > 0) {
                popFragmentFromBackStack()
                return true
            }
        }

        return false
    }

    fun displayMessage(messageJsonInput: MessageJson, setMessageRead: (MessageJson) -> Unit) {
        // The snackbar attaches to the first child of the content view; with no such child or no
        // message text, nothing is shown.
        val root = findViewById<View?>(android.R.id.content)?.let { (it as? ViewGroup)?.getChildAt(0) }
        val messageText = messageJsonInput.message

        if (root != null && messageText != null) {
            // The action reads More only when the message has a URL; either way tapping it
            // dismisses the snackbar.
            val actionRes = if (messageJsonInput.url == null) R.string.ok else R.string.more
            val snackbar = Snackbar.make(root, messageText, Snackbar.LENGTH_INDEFINITE).also { positionSnackbarOnTopOfBottomNavigation(it) }

            snackbar.setAction(actionRes) {
                if (messageJsonInput.url != null) {
                    try {
                        Uri.parse(messageJsonInput.url)
                            .open(this@NavigationActivity, analyticsService)
                    } catch (ex: Throwable) {
                        // A failure to open the URL becomes an error view instead of a crash, and
                        // the snackbar is still dismissed after.
                        errorViewHelper.showError(this@NavigationActivity, AppError.toAppError(ex))
                    }
                }

                snackbar.dismiss()
            }

            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onShown(snackbar: Snackbar?) {
                    // The message is marked read when it actually appears, not when it is fetched.
                    setMessageRead(messageJsonInput)
                }

                override fun onDismissed(snackbar: Snackbar?, event: Int) {
                    // Clears the pending auto-dismiss so it cannot fire after a manual dismissal.
                    messageSnackbarHandler.removeCallbacksAndMessages(null)
                }
            })

            // The activity may already be finishing once the message has been loaded
            if (!isFinishing) {
                try {
                    snackbar.show()

                    // LENGTH_INDEFINITE keeps the snackbar up until this delayed dismissal, whose
                    // length comes from an integer resource.
                    messageSnackbarHandler.postDelayed(
                        { snackbar.dismiss() },
                        resources.getInteger(R.integer.snackbar_auto_dismiss_delay_ms).toLong()
                    )
                } catch (t: Throwable) {
                    ElriDexLogger.error(TAG(), t) { "error showing message" }
                }
            }
        }
    }

    fun displayMessagesIfNeeded(showOn: MessagesLocation) {
        launch {
            try {
                val response = messagesService.getFirstFilteredMessage(showOn)

                // Failed responses and empty bodies end silently, so no snackbar is shown.
                if (!response.isSuccessful) {
                    return@launch
                }

                val json = response.body()
                if (json == null) {
                    return@launch
                }

                displayMessage(json) { messagesService.setMessageRead(it) }
            } catch (e: Exception) {
                // An app-update-required error is expected here and logged at debug level; other
                // failures are logged as warnings.
                if (AppError.isAppErrorType(AppErrorType.Api_AppUpdateRequired, e)) {
                    ElriDexLogger.debug(TAG()) { "Can not retrieve global messages: App update required" }
                } else {
                    ElriDexLogger.warn(TAG(), e) { "Error retrieving global messages" }
                }
            }
        }
    }

    fun positionSnackbarOnTopOfBottomNavigation(snackbar: Snackbar) {
        // Find out whether this activity contains a bottom navigation or not
        val bottomNavigation = findViewById<View>(R.id.bottom_navigation)

        // Activities without a BottomNavigationView keep the default snackbar position.
        if (bottomNavigation is BottomNavigationView) {
            // Anchor the snackbar on top of the bottom navigation
            val view = snackbar.view
            // The anchor works only when the snackbar sits in a CoordinatorLayout; other parents'
            // params make the cast null and change nothing.
            val layoutParams = view.layoutParams as? CoordinatorLayout.LayoutParams
            layoutParams?.anchorId = R.id.bottom_navigation
            layoutParams?.anchorGravity = Gravity.TOP
            layoutParams?.gravity = Gravity.TOP
            // Assigning the params back makes the view apply the new anchor and gravity.
            layoutParams?.let { snackbar.view.layoutParams = it }
        }
    }
}
