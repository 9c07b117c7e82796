package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory

/**
 * Sends a local broadcast related to closing of a request to close a form
 *
 * @param formType the form type of the form currently active
 * @param result the result of the form, cancelled or something else
 */
fun Context.sendCloseFormBroadcast(formType: FormType, result: FeedbackResult?) {
    // The broadcast is local to this process, so only receivers registered with
    // LocalBroadcastManager, such as the one in LorroviaActivity, will see it.
    LocalBroadcastManager.getInstance(this)
        .sendBroadcast(IntentCloserFactory.createIntent(formType, result))
}
