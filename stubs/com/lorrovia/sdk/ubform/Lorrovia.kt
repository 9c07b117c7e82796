// Stand-in for the feedback-form SDK's entry point (the SDK is not served by any registry; there is
// no form server here: forms are read from the device's form store).
package com.lorrovia.sdk.ubform

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.db.UbDatabase
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao.Companion.APP_LAUNCH_TIME
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDaoImpl
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventQueueTable
import com.lorrovia.sdk.ubform.db.form.FormDaoImpl
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

/** The SDK's settings, its database, and the form shown now. */
object Lorrovia {
    private const val TAG = "Lorrovia"

    private var appContext: Context? = null
    private var appId: String? = null
    private var database: UbDatabase? = null
    private var debugEnabled = false
    private var theme: LorroviaTheme? = null
    private var navigationButtonsVisible = true
    private var customVariables: Map<String, Any> = emptyMap()
    private var fragmentManager: WeakReference<FragmentManager>? = null
    private var shownForm: FormClient? = null

    /** Opens the SDK's database for [appId] and records the app's launch time. */
    @JvmStatic
    fun initialize(context: Context, appId: String) {
        // The database belongs to the app that opened it; another app instance opens its own.
        if (appContext !== context.applicationContext) database = null
        appContext = context.applicationContext
        this.appId = appId
        val db = database ?: UbDatabase(context.applicationContext).also { database = it }
        runBlocking { DefaultEventDaoImpl(db.writableDatabase).updateTracking(APP_LAUNCH_TIME, System.currentTimeMillis(), false).collect() }
    }

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    @JvmStatic
    fun setTheme(theme: LorroviaTheme) {
        this.theme = theme
    }

    @JvmStatic
    fun setDefaultNavigationButtonsVisibility(visible: Boolean) {
        navigationButtonsVisible = visible
    }

    /** Variables sent along with the next events and forms; replaces the earlier ones. */
    @JvmStatic
    fun setCustomVariables(variables: Map<String, Any>) {
        customVariables = variables.toMap()
    }

    /** The screen campaign forms are shown on. */
    @JvmStatic
    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = WeakReference(fragmentManager)
    }

    /** Queues [event] (with its time) for the campaigns it may start. Ignored before [initialize]. */
    @JvmStatic
    fun sendEvent(context: Context, event: String) {
        val db = database?.writableDatabase ?: return
        val values = ContentValues().apply {
            put(DefaultEventQueueTable.COLUMN_ID, event)
            put(DefaultEventQueueTable.COLUMN_CREATED_AT, System.currentTimeMillis().toString())
        }
        db.insertWithOnConflict(DefaultEventQueueTable.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (debugEnabled) Log.d(TAG, "Event $event queued with $customVariables")
    }

    /**
     * Loads the form [formId] (or the definition [form] when given) and reports through [callback].
     * Fails when the SDK is not initialized, the form is not stored, or its definition cannot be read.
     */
    @JvmStatic
    fun loadFeedbackForm(formId: String, form: String?, theme: LorroviaTheme?, callback: LorroviaFormCallback) {
        val context = appContext
        val db = database
        val definition = form ?: db?.let { runBlocking { FormDaoImpl(it.writableDatabase).get(formId).single() } }
        if (context == null || definition == null) {
            callback.formLoadFail()
            return
        }
        val client = try {
            FormClient(context, formId, JSONObject(definition), theme ?: this.theme, callback)
        } catch (e: JSONException) {
            if (debugEnabled) Log.d(TAG, "Form $formId cannot be read", e)
            null
        }
        if (client == null) callback.formLoadFail() else {
            shownForm = client
            callback.formLoadSuccess(client)
        }
    }

    /** Lets go of the form shown for [activity]. */
    @JvmStatic
    fun dismiss(activity: Activity) {
        shownForm = null
    }
}
