package nl.elridex.services.domain

import nl.elridex.services.services.dynamicui.model.ApiStampCode

/**
 * Pads every line with empty strings up to the length of the longest line.
 */
internal fun List<List<String>>.toDomainStampCode(): DomainStampCode {
    // maxOf throws on an empty list, so at least one line is required.
    val maxLength = maxOf { line -> line.size }

    // Short lines get empty strings at the end, for example [["A","B"],["C"]] becomes
    // [["A","B"],["C",""]].
    val mappedCode = map { line ->
        (0 until maxLength).map { index ->
            line.getOrNull(index) ?: ""
        }
    }

    return DomainStampCode(mappedCode)
}

internal fun ApiStampCode.toDomainStampCode(): DomainStampCode {
    return code.toDomainStampCode()
}
