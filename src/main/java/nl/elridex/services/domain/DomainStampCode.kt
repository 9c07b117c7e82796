package nl.elridex.services.domain

/**
 * A stamp code is basically a list of lines, each line being a list of strings.
 */
public data class DomainStampCode(
    val code: List<List<String>>,
)
