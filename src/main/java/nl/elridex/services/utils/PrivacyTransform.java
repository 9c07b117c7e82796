/*
 * Pairs each regex for a sensitive value with a template shaped like the values that regex
 * matches. Each template matches its own regex. For example, 0000AA fits the postal-code pattern,
 * which also accepts spaces, as in 1234 ab, and KG00000000 is KG followed by 8 characters, the
 * minimum the KG pattern allows.
 */
package nl.elridex.services.utils;

public enum PrivacyTransform {
    ObfuscatedLetterApiCall("/letters/XXXXXXXXXXXXXXXX", "/letters/.*"),
    ObfuscatedPostalCode("0000AA", "([0-9]{4}\\s*[a-zA-Z]{2})"),
    Obfuscated3S("3SXXXX00000000", "(3[sS][a-zA-Z0-9]{8,40})"),
    ObfuscatedKG("KG00000000", "(KG)[a-zA-Z0-9]{8,40}");
    
    private final String regex;
    private final String template;

    /**
     * Arguments come template first, then regex, the reverse of the order in which the fields are
     * declared.
     */
    PrivacyTransform(String template, String regex) {
        this.template = template;
        this.regex = regex;
    }

    public final String getRegex() {
        return this.regex;
    }

    public final String getTemplate() {
        return this.template;
    }
}
