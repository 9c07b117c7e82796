/*
 * Pairs each language constant with a short language code string, held in value.
 */
package nl.elridex.services.services.api;

public enum Language {

    nl_NL("nl");


    public final String value;

    Language(String value) {
                this.value = value;
    }
}
