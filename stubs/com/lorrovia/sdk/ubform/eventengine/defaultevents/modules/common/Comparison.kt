// Stand-in for the feedback-form SDK's module comparisons (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/** How a module's value is compared with what the evaluation reads; [type] is its stored name. */
enum class Comparison(val type: String) {
    EQUAL("eq"),
    NOT_EQUAL("ne"),
    GREATER("gt"),
    LESS("lt");

    /** Compares [actual] (what the evaluation read) with [expected] (the module's value). */
    fun <T : Comparable<T>> holds(actual: T, expected: T): Boolean = when (this) {
        EQUAL -> actual.compareTo(expected) == 0
        NOT_EQUAL -> actual.compareTo(expected) != 0
        GREATER -> actual > expected
        LESS -> actual < expected
    }

    companion object {
        fun from(type: String?, default: Comparison): Comparison = values().firstOrNull { it.type == type } ?: default
    }
}
