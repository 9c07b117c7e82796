package nl.elridex.data.dynamicui.remote.headers

/**
 * The header map sent with a Dynamic UI request: header name to value. A named type so Retrofit's
 * `@HeaderMap` parameters and DynamicUIHeadersProvider share one shape.
 */
class DynamicUIHeaders : HashMap<String, String>()
