/*
 * Converts the API default-component extension, a closed set of stamp-code and text variants, into
 * the matching domain DefaultExtension variant. toDefaultExtension picks the variant with a type
 * check and hands off to the converter for that variant. Each variant converter copies title and
 * body, and the stamp-code converter also converts the nested code.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiDefaultExtension
import nl.elridex.data.dynamicui.remote.model.ApiDefaultExtension.ApiStampCodeExtension
import nl.elridex.data.dynamicui.remote.model.ApiDefaultExtension.ApiTextExtension
import nl.elridex.data.dynamicui.remote.model.ApiStampCode
import nl.elridex.domain.model.DefaultExtension
import nl.elridex.domain.model.DefaultExtension.StampCodeExtension
import nl.elridex.domain.model.DefaultExtension.TextExtension
import nl.elridex.domain.model.StampCode

/**
 * Each is-check smart-casts this, so the delegated call runs on the subtype. Because there is no
 * else branch, any new API subtype must be added here.
 */
internal fun ApiDefaultExtension.toDefaultExtension(): DefaultExtension {
    return when (this) {
        is ApiStampCodeExtension -> toStampCodeExtension()
        is ApiTextExtension -> toTextExtension()
    }
}

internal fun ApiStampCode.toStampCode(): StampCode = StampCode(
    code = code,
)

internal fun ApiStampCodeExtension.toStampCodeExtension(): StampCodeExtension = StampCodeExtension(
    title = title,
    body = body,
    stampCode = stampCode.toStampCode(),
)

internal fun ApiTextExtension.toTextExtension(): TextExtension = TextExtension(
    title = title,
    body = body,
)
