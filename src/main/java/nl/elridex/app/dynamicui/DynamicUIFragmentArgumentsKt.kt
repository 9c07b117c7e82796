/*
 * Reads Dynamic UI arguments from a fragment's bundle. Fragment arguments may be absent, but pager
 * arguments always come back, falling back to an empty default.
 */
@file:JvmName("DynamicUIFragmentArgumentsKt")

package nl.elridex.app.dynamicui

import android.os.Bundle

// Fallback used when the bundle holds no pager arguments
private val NullPagerArgs = DynamicUIArguments.PagerArguments(null, null, emptyList(), null, null, null, null, true, false, null)

/**
 * A null bundle, a missing key or a value of another type all give null.
 */
@Suppress("DEPRECATION")
fun Bundle?.dynamicUiFragmentArguments(): DynamicUIArguments.FragmentArguments? =
    this?.get("dynamicUiFragmentArguments") as? DynamicUIArguments.FragmentArguments

/**
 * Never null: a missing or mismatched entry gives NullPagerArgs instead.
 */
@Suppress("DEPRECATION")
fun Bundle?.dynamicUiPagerArguments(): DynamicUIArguments.PagerArguments =
    this?.get("dynamicUiPagerArguments") as? DynamicUIArguments.PagerArguments ?: NullPagerArgs
