/*
 * Shows a Lorrovia feedback form in an activity. onCreate runs the module injector, shows a
 * progress dialog and asks the injected loader for the form whose id comes from the intent. The
 * SDK then calls back to either place the form fragment or show an error dialog. The toolbar
 * submit item shows the form's button text and forwards presses to the form. A receiver registered
 * while resumed closes the screen on the SDK's close broadcast, and the back, home, close and
 * error paths end in finishLorrovia.
 */
package nl.elridex.analytics.lorrovia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import dagger.android.support.DaggerAppCompatActivity
import dev.chrisbanes.insetter.applyInsetter
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import nl.elridex.analytics.R
import nl.elridex.analytics.databinding.ActivityLorroviaBinding
import nl.elridex.analytics.di.AnalyticsModuleInjector
import nl.elridex.analytics.lorrovia.services.LorroviaFormLoader
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl

public class LorroviaActivity : DaggerAppCompatActivity(), LorroviaFormCallback,
    ViewBindingHolder<ActivityLorroviaBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var lorroviaFormLoader: LorroviaFormLoader
    /**
     * Set in formLoadSuccess; while null, a submit press forwards nothing to the form.
     */
    private var form: FormClient? = null
    /**
     * Progress dialog shown in onCreate and dismissed by either load callback.
     */
    private var hud: DialogInterface? = null
    /**
     * Latest button text from the form; null makes the menu fall back to the generic close string.
     */
    private var submitButtonText: String? = null

    private val formId: String by lazy {
        // A missing extra gives an empty id, which is still passed to the loader.
        intent.getStringExtra("LORROVIA_FORM_ID_KEY").orEmpty()
    }
    private val analyticsKey: AnalyticsKey? by lazy {
        // If the extra is missing or not an AnalyticsKey, onStart tracks nothing.
        intent.getSerializableExtra("LORROVIA_ANALYTICS_STATE_KEY") as? AnalyticsKey
    }

    private val params: HashMap<String, Any>? by lazy {
        // The as? cast checks only for HashMap at runtime, not its key and value types; a missing
        // extra skips setting custom variables.
        intent.getSerializableExtra("LORROVIA_PARAMS_KEY") as? HashMap<String, Any>
    }
    private var active = true

    /**
     * Finishes through finishLorrovia on the close action; any other action is ignored.
     */
    private val lorroviaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.lorrovia.closeForm" -> finishLorrovia()
            }
        }
    }

    /**
     * Holds the single close action and is reused on each registration in onResume.
     */
    private val intentFilter = IntentFilter().apply { addAction("com.lorrovia.closeForm") }

    @Suppress("Deprecation")
    public override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the form is dismissed even when the back press already finished the
        // activity.
        finishLorrovia()
    }

    /**
     * The module injector must run before super.onCreate, because the Dagger activity injects its
     * fields there and the load below needs lorroviaFormLoader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(AnalyticsModuleInjector::class.java)
        super.onCreate(savedInstanceState)
        initBinding(ActivityLorroviaBinding.inflate(layoutInflater), this) {
            setSupportActionBar(toolbar)
            toolbar.navigationIcon = resources.getDrawable(nl.elridex.coreui.R.drawable.ic_arrowclose, theme)
            // Pads the toolbar by the status bar and cutout height so it is not drawn beneath
            // them.
            toolbar.applyInsetter {
                type(statusBars = true, displayCutout = true) {
                    padding(vertical = true)
                }
            }

            val dialog = MaterialAlertDialogBuilder(this@LorroviaActivity)
            dialog.setView(R.layout.view_progress_dialog)
            hud = dialog.show()

            // Set before the load call, so the variables are in place when the form is requested.
            params?.let {
                Lorrovia.setCustomVariables(it)
            }

            // The activity is both the context that supplies the theme and the callback that
            // receives formLoadSuccess or formLoadFail.
            lorroviaFormLoader.loadFeedbackForm(this@LorroviaActivity, formId, this@LorroviaActivity)
        }
    }

    /**
     * Dismisses the Lorrovia form before finishing, so the SDK does not keep a form tied to this
     * activity.
     */
    private fun finishLorrovia() {
        Lorrovia.dismiss(this)
        finish()
    }

    @get:IdRes
    private val fragmentContainerId: Int
        get() = R.id.lorroviaContentContainer

    override fun formLoadFail() {
        // A failure arriving after the user left is ignored, so no dialog is shown on a finishing
        // activity.
        if (isFinishing) return
        hud?.dismiss()
        val dialog = MaterialAlertDialogBuilder(this)
        dialog.setTitle(R.string.usebilla_title_error)
        dialog.setMessage(R.string.usebilla_message_error)
        // Confirming the error closes the screen and dismisses the form.
        dialog.setPositiveButton(nl.elridex.coreui.R.string.universal_ok) { _, _ -> finishLorrovia() }
        dialog.show()
    }

    override fun formLoadSuccess(form: FormClient) {
        this.form = form
        hud?.dismiss()
        val fragment = form.fragment
        // commitAllowingStateLoss lets the fragment be placed even if the callback arrives after
        // state was saved.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out, R.anim.push_up_in, R.anim.push_up_out)
            .replace(fragmentContainerId, fragment)
            .commitAllowingStateLoss()
    }

    override fun mainButtonTextUpdated(text: String) {
        // invalidateOptionsMenu reruns onCreateOptionsMenu, which relabels the submit item with
        // this text.
        submitButtonText = text
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_lorrovia, menu)
        val item = menu.findItem(R.id.lorroviaFormSubmit)
        item?.let {
            // For example, before any update the item shows universal_close; after
            // mainButtonTextUpdated("Volgende") it shows Volgende.
            val title = submitButtonText ?: getString(nl.elridex.coreui.R.string.universal_close)
            item.title = title
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.lorroviaFormSubmit -> {
                // The press goes to the form first; the label check below then decides whether the
                // screen also closes.
                form?.navigationButtonPushed()
                // On the last page the button reads "sluiten" (close) and also closes the screen
                if (item.title.toString().lowercase(Locale.ROOT) == "sluiten") finishLorrovia()
                true
            }
            android.R.id.home -> {
                finishLorrovia()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        active = false
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        super.onStart()
        analyticsKey?.let {
            // Runs on every start, so returning from the background tracks the state again, tagged
            // with the form id.
            analyticsUseCase.trackState(intent, it, TrackingParam.LorroviaFormId(formId))
        }
    }

    override fun onResume() {
        super.onResume()
        active = true
        // Registered only while resumed, so a close broadcast sent while paused is not received.
        ContextCompat.registerReceiver(this, lorroviaReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        active = false
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(lorroviaReceiver)
    }
}
