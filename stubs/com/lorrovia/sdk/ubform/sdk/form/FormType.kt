// Stand-in for the feedback-form SDK's form types (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.sdk.form

/** Whether a form was opened by the app (passive) or by a campaign. */
enum class FormType {
    PASSIVE_FEEDBACK,
    CAMPAIGN,
}
