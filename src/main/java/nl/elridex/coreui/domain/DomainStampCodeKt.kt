/*
 * Converts a ragged grid of strings into a rectangular DomainStampCode by padding each row with
 * empty strings to the longest row's length, so rows [[a,b],[c]] become [[a,b],[c,""]].
 */
package nl.elridex.coreui.domain

import nl.elridex.domain.model.StampCode

fun StampCode.toDomainStampCode(): DomainStampCode = toDomainStampCode(this.code)

fun toDomainStampCode(code: List<List<String>>): DomainStampCode {
    val maxSize = code.maxOf { it.size }

    return DomainStampCode(code.map { list ->
        (0 until maxSize).map { index ->
            list.elementAtOrNull(index) ?: ""
        }
    })
}
