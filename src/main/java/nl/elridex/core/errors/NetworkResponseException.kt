/*
 * IOException base for HTTP-status causes; toAppError(Throwable) thus maps them to
 * Network_UnknownNoRetry.
 */
package nl.elridex.core.errors

import java.io.IOException

abstract class NetworkResponseException(message: String) : IOException(message)
