package nl.elridex.domain.usecase.dynamicui

/**
 * Wraps whatever failed while a server-driven UI request ran, so request handlers get one type.
 */
class RequestException(cause: Throwable) : Exception(cause)
