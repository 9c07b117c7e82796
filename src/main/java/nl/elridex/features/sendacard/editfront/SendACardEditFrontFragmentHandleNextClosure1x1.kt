/*
 * Yields the same fixed error-message string each time it is invoked, and holds no state.
 */
package nl.elridex.features.sendacard.editfront

object SendACardEditFrontFragmentHandleNextClosure1x1 : () -> String {
    override fun invoke(): String = "Error during saving file"
}
