/*
 * Hosts a feedback form that LorroviaFormLoader loads, and closes when the form asks it to.
 * onCreate inflates the binding and shows a progress dialog. It then hands any custom variables to
 * Lorrovia and starts the load, with this activity as the callback. On success the form's fragment
 * goes into the content container; on failure an error dialog finishes the activity once
 * confirmed. The menu's next item forwards taps to the loaded form, and mainButtonTextUpdated sets
 * its title through invalidateOptionsMenu. While the activity is resumed, a local broadcast
 * receiver finishes it on the close action.
 */
package nl.elridex.lorrovia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.lorrovia.databinding.ActivityLorroviaBinding
import nl.elridex.lorrovia.di.LorroviaModuleInjector
import nl.elridex.lorrovia.services.LorroviaFormLoader
import nl.tpp.mobile.android.lorrovia.R

class LorroviaActivity : ViewBindingNavigationActivity(), LorroviaFormCallback,
    ViewBindingHolder<ActivityLorroviaBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var lorroviaFormLoader: LorroviaFormLoader

    private var form: FormClient? = null

    /**
     * A missing extra becomes an empty id, which is still passed to the loader.
     */
    private val formId: String by lazy { intent.getStringExtra("LORROVIA_FORM_ID_KEY").orEmpty() }
    /**
     * A missing or differently typed extra becomes null through the safe cast, and track() then
     * records nothing.
     */
    private val analyticsKey: AnalyticsKey? by lazy {
        intent.getSerializableExtra("LORROVIA_ANALYTICS_STATE_KEY") as? AnalyticsKey
    }
    /**
     * This is null when the extra is absent or not a HashMap, and then no custom variables are set
     * before loading.
     */
    private val params: HashMap<String, Any>? by lazy {
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra("LORROVIA_PARAMS_KEY") as? HashMap<String, Any>
    }
    /**
     * The progress dialog stays open from onCreate until either load callback dismisses it.
     */
    private var hud: DialogInterface? = null
    /**
     * This stays null until the form reports a button text, and until then onCreateOptionsMenu
     * falls back to the next string.
     */
    private var submitButtonText: String? = null

    override fun getModuleInjector(): Class<LorroviaModuleInjector> = LorroviaModuleInjector::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(ActivityLorroviaBinding.inflate(layoutInflater), this) {
            setSupportActionBar(toolbar)
            toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_close_icon, theme)
            toolbar.applyInsetter {
                type(statusBars = true, displayCutout = true) {
                    padding(top = true)
                }
            }
            hud = MaterialAlertDialogBuilder(this@LorroviaActivity).setView(R.layout.layout_progress).show()
            // Custom variables are set before the form load is started.
            params?.let { Lorrovia.setCustomVariables(it) }
            lorroviaFormLoader.loadFeedbackForm(this@LorroviaActivity, formId, this@LorroviaActivity)
        }
    }

    override fun track() {
        analyticsKey?.let {
            analyticsService.trackState(intent, it, listOf(TrackingParam.LorroviaFormId(formId)))
        }
    }

    override fun getFragmentContainerId(): Int = R.id.lorrovia_content_container

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Unregistering here pairs with the registration in onResume, so close broadcasts sent while
     * the activity is paused are not received.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(lorroviaReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(lorroviaReceiver, intentFilter)
    }

    /**
     * The client is kept for the next menu action. A null form or fragment only dismisses the
     * dialog and leaves the container empty.
     */
    override fun formLoadSuccess(form: FormClient?) {
        this.form = form
        hud?.dismiss()
        // commitAllowingStateLoss lets the replace go through even if the callback arrives after
        // state has been saved.
        form?.fragment?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.anim_fade_in,
                    R.anim.anim_fade_out,
                    2130771982,
                    2130771983
                )
                .replace(getFragmentContainerId(), it)
                .commitAllowingStateLoss()
        }
    }

    override fun formLoadFail() {
        // The error dialog is skipped if the activity is already finishing, for example when the
        // user closed it before the load failed.
        if (isFinishing) return
        hud?.dismiss()
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.lorrovia_form_failed_loading_title)
            setMessage(R.string.lorrovia_form_failed_loading_text)
            setPositiveButton(R.string.ok, { _, _ -> finish() })
        }.show()
    }

    override fun mainButtonTextUpdated(buttonText: String?) {
        // A null text is stored as an empty string, so after any update the title no longer falls
        // back to the next string.
        submitButtonText = buttonText ?: ""
        invalidateOptionsMenu()
    }

    private val lorroviaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.lorrovia.closeForm" -> finish()
            }
        }
    }

    private val intentFilter: IntentFilter = IntentFilter().apply {
        addAction("com.lorrovia.closeForm")
    }

    /**
     * The toolbar's home item finishes the activity. action_next forwards to the form and does
     * nothing if no form has loaded yet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_next -> {
                form?.navigationButtonPushed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This runs again after each invalidateOptionsMenu, so the next item picks up the latest
     * submitButtonText.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_lorrovia, menu)
        menu?.findItem(R.id.action_next)?.apply {
            title = submitButtonText ?: getString(R.string.next)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
