/*
 * Lists server message kinds; None carries no status code, BadRequest carries 400.
 */
package nl.elridex.services

enum class DisplayServerMessageType(val statusCode: Int? = null) {
    None(),
    BadRequest(400)
}
