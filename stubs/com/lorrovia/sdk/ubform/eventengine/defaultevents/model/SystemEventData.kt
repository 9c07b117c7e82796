// Stand-in for the feedback-form SDK's system event data (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

/** The system event that started an evaluation. */
data class SystemEventData(val name: String)
