/*
 * Has no GET member, unlike CommandHttpMethod, which adds it.
 */
package nl.elridex.domain.model

/**
 * HTTP method of a form submission.
 */
enum class HttpMethod {
    POST,
    PUT,
    PATCH,
    DELETE,
}
