// Stand-in for the feedback-form SDK's close-form intent factory (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Intent
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult

/** Builds the broadcast that asks the form's host screen to close. */
object IntentCloserFactory {
    const val ACTION_CLOSE_FORM = "com.lorrovia.closeForm"
    const val EXTRA_FORM_TYPE = "formType"
    const val EXTRA_FEEDBACK_RESULT = "feedbackResult"

    @JvmStatic
    fun createIntent(formType: FormType, result: FeedbackResult?): Intent =
        Intent(ACTION_CLOSE_FORM)
            .putExtra(EXTRA_FORM_TYPE, formType.name)
            .putExtra(EXTRA_FEEDBACK_RESULT, result)
}
