// Stand-in for the feedback-form SDK's default event model (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.DefaultEventModule

/** A campaign's default event: the modules that must pass before its form is shown. */
data class DefaultEventModel(
    val id: String,
    val campaignId: String,
    val formId: String,
    val modules: List<DefaultEventModule<*>>,
)
