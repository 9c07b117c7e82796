/*
 * Enumerates two date format choices, Long and Short, for the Moshi adapters.
 */
package nl.elridex.services.services.api.json.moshi;

public enum DateFormat {
    Long,
    Short
}
