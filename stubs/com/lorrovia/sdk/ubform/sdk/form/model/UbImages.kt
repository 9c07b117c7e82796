// Stand-in for the feedback-form SDK's form images (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.sdk.form.model

/** Drawable resources a form uses in place of its own. */
data class UbImages(val closeIcon: List<Int> = emptyList())
