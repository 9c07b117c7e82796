package nl.elridex.app.storereviews

import java.util.concurrent.CancellationException

/**
 * Marks a cancellation that happens after the work already succeeded.
 */
internal class CancellationAfterSuccess(message: String) : CancellationException(message)
