package nl.elridex.services.services.user

// Short token fingerprint: the first six chars and the six chars before the last one.
fun String.getFirstAndLastChars(): String {
    val chars = toCharArray().toList()
    return try {
        val first = chars.subList(0, 6).joinToString("")
        // Strings under seven chars make a subList call throw and return "invalid-token". For
        // "abcdefghij" (lastIndex 9) this gives "abcdef-defghi".
        val last = chars.subList(chars.lastIndex - 6, chars.lastIndex).joinToString("")

        "$first-$last"
    } catch (e: Throwable) {
        "invalid-token"
    }
}
