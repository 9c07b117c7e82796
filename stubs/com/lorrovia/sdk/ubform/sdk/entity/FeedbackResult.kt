// Stand-in for the feedback-form SDK's feedback result (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.sdk.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a form ended: [sent] is false when the user left it before the end. */
@Parcelize
data class FeedbackResult(val formId: String, val sent: Boolean) : Parcelable
