/*
 * Returns a fixed message about failing to get the sharing image.
 */
package nl.elridex.features.mymail.detail

object MyMailDetailLetterFragmentHandleShareErrorClosure2 : () -> Any {

    override fun invoke(): Any {
        return "Could not retrieve image for sharing"
    }
}
