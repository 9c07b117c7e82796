/*
 * Pairs each mode of showing server error messages with the HTTP status it applies to.
 */
package nl.elridex.core.extensions

enum class DisplayServerMessageType(val statusCode: Int?) {
    None(null),
    BadRequest(400),
}
