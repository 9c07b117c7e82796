/*
 * Form body encodings, each keyed by its MIME content type.
 */
package nl.elridex.domain.model

enum class FormEncoding(val format: String) {
    JSON("application/json"),
    MULTIPART("multipart/form-data");

    companion object {
        fun parse(format: String?): FormEncoding {
            // Matching is exact and case-sensitive, so null or unknown strings such as
            // "text/plain" resolve to JSON.
            return values().find { it.format == format } ?: JSON
        }
    }
}
