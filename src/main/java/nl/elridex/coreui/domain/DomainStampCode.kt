package nl.elridex.coreui.domain

/**
 * A stamp code as rows of characters, every row as long as the longest.
 */
data class DomainStampCode(
    val code: List<List<String>>,
)
