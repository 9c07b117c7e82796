/*
 * Writes and reads a view pager fragment's id, title, url and screen content through a Bundle.
 * Both sides share the private key constants, so the key names cannot drift apart.
 */
@file:JvmName("DynamicUIFragmentArgumentsKt")

package nl.elridex.features.dynamicui.core

import android.os.Bundle
import androidx.core.os.bundleOf
import nl.elridex.services.services.dynamicui.model.ApiScreen

private const val ID = "id"
private const val TITLE = "title"
private const val URL = "url"
private const val CONTENT = "content"

/**
 * Null arguments are still stored under their keys, and each getter returns null for them, just as
 * it does for a null Bundle.
 */
fun buildViewPagerFragmentArguments(
    id: String? = null,
    title: String? = null,
    url: String? = null,
    content: ApiScreen? = null,
): Bundle = bundleOf(
    ID to id,
    TITLE to title,
    URL to url,
    CONTENT to content,
)

fun getViewPagerFragmentId(args: Bundle?): String? = args?.getString(ID)

fun getViewPagerFragmentTitle(args: Bundle?): String? = args?.getString(TITLE)

fun getViewPagerFragmentUrl(args: Bundle?): String? = args?.getString(URL)

/**
 * Content is read back as a Serializable and cast with as?, so a missing key or a value of another
 * type yields null.
 */
fun getViewPagerFragmentContent(args: Bundle?): ApiScreen? = args?.getSerializable(CONTENT) as? ApiScreen
