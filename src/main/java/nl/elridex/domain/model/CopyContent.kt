/*
 * Sealed, serializable copy content: either a text payload or the single UnknownCopyContent
 * object.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class CopyContent : Serializable {

    data class TextCopyContent(val text: String) : CopyContent()
    object UnknownCopyContent : CopyContent()
}
