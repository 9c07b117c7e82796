/*
 * Abstract IOException base for HTTP status causes; toAppError logs them when they are flagged
 * loggable.
 */
package nl.elridex.services.errors

import java.io.IOException

abstract class NetworkResponseException(message: String) : IOException(message)
