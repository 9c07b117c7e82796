/*
 * Same members as HttpMethod plus GET, so the two are not interchangeable.
 */
package nl.elridex.domain.model

/**
 * HTTP method of a command.
 */
enum class CommandHttpMethod {
    POST,
    PUT,
    PATCH,
    DELETE,
    GET,
}
