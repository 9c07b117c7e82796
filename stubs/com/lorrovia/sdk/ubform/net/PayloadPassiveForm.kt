// Stand-in for the feedback-form SDK's unsent passive feedback payload (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.net

/** Passive feedback that could not be sent yet: its form and the answers as JSON. */
data class PayloadPassiveForm(val formId: String, val payload: String)
