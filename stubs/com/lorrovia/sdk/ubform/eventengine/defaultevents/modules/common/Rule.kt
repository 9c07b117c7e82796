// Stand-in for the feedback-form SDK's module rules (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/** How a module's result joins the others of its event: all must pass (AND) or one is enough (OR). */
enum class Rule(val type: String) {
    AND("and"),
    OR("or");

    companion object {
        fun from(type: String?, default: Rule): Rule = values().firstOrNull { it.type == type } ?: default
    }
}
