package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.IntentCloserFactory

/**
 * Sends a broadcast related to closing of a request to close a form
 *
 * @param formType the form type of the form currently active
 * @param result the result of the form, cancelled or something else
 */
fun Context.sendCloseFormBroadcast(formType: FormType, result: FeedbackResult?) {
    // The broadcast goes to this app's own package only, so its not-exported receivers, such as the
    // one in LorroviaActivity, see it.
    sendBroadcast(IntentCloserFactory.createIntent(formType, result).setPackage(packageName))
}
