/*
 * Returns a fixed message about failing to write a file to storage.
 */
package nl.elridex.features.mymail.detail

object MyMailDetailLetterFragmentHandleShareImageLoadedClosure : () -> Any {

    override fun invoke(): Any {
        return "Could not write file to storage"
    }
}
