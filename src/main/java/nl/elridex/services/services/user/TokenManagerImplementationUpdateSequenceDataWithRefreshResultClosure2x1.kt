/*
 * Returns a constant message saying sequence data can't be updated without a stored object.
 */
package nl.elridex.services.services.user

internal object TokenManagerImplementationUpdateSequenceDataWithRefreshResultClosure2x1 : () -> Any {
    override fun invoke(): Any =
        "Cannot update sequence data because no object was found in shared prefs"
}
