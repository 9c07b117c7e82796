/*
 * Builds a one-line log message that lists each SDK initialization result key with whether that
 * result passed.
 */
package nl.elridex.app.tracking.analytics.qualtrics.helpers

import com.qualtrics.digital.InitializationResult

fun formatInitializationMessage(results: Map<String, InitializationResult>): String =
    buildString {
        append("Qualtrics SDK initialized successfully! [")
        results.entries.forEachIndexed { idx, entry ->
            append("${entry.key}: ${entry.value.passed()}")
            // Skips the separator after the last entry, giving "[a: true, b: false]".
            if (idx != results.size - 1) {
                append(", ")
            }
        }

        append("]")
    }
