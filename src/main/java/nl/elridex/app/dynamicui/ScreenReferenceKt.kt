/*
 * Converts a screen reference into remote fragment arguments by using the given context to resolve
 * its optional title resource and its URL resource.
 */
@file:JvmName("ScreenReferenceKt")

package nl.elridex.app.dynamicui

import android.content.Context
import nl.elridex.app.dynamicui.DynamicUIArguments.FragmentArguments

fun ScreenReference.toFragmentArguments(
    context: Context,
): FragmentArguments = FragmentArguments(
    title = titleResId?.let(context::getString),
    featureArgs = DynamicUIFeatureArgs.Remote(context.getString(urlRes)),
)
