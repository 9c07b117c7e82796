// Stand-in for the feedback-form SDK's time unit of time-spent modules (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/** Unit a time-spent module's value is written in. */
enum class TimeUnit(val seconds: Long) {
    SECONDS(1),
    MINUTES(60),
    HOURS(3600),
}
