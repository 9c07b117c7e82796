/*
 * Image and file shares count as asynchronous, while URL and text shares do not.
 */
package nl.elridex.dynamicui.extension

import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ShareContentType

internal fun Action.Share.isAsyncFunction(): Boolean {
    return when (content.type) {
        ShareContentType.Url, ShareContentType.Text -> false
        ShareContentType.Image, ShareContentType.File -> true
    }
}
