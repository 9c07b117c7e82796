/*
 * Stateless singleton whose one method builds a JJWT parser with fixed settings and parses a fixed
 * string.
 */
package nl.elridex.app.authentication;

import io.jsonwebtoken.Jwts;

public final class JwtsRuntimeDependencyWorkaround {
    public static final JwtsRuntimeDependencyWorkaround INSTANCE = new JwtsRuntimeDependencyWorkaround();

    private JwtsRuntimeDependencyWorkaround() {
    }

    public final void downloadJwtsRuntimeDependency() {
        // Catching Throwable swallows Errors too, so the method never throws.
        try {
            Jwts.parser().require("nonce", "123").requireIssuer("fakeIssuer").setAllowedClockSkewSeconds(30L).setSigningKey("123").build().parse("someToken");
        } catch (Throwable e) {
            // The parse result and any failure are deliberately ignored.
        }
    }
}
