// Stand-in for the feedback-form SDK's module types (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/** Kind of a default-event module; [type] is its name in the stored module JSON. */
enum class ModuleType(val type: String) {
    TARGETING("targeting"),
    TIME("time"),
    TIME_SPENT("timeSpent"),
    USER_LANGUAGE("userLanguage");

    companion object {
        fun from(type: String): ModuleType =
            values().firstOrNull { it.type == type } ?: throw IllegalArgumentException("Unknown module type: $type")
    }
}
