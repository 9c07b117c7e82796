/*
 * Holds one JSON-mapped value, a key id, read back through getKid.
 */
package nl.elridex.services.services.auth;

import com.squareup.moshi.JsonClass;

/**
 * Moshi generates a JSON adapter for this class, and kid is the JSON field it maps.
 */
@JsonClass(generateAdapter = true)
public final class LoginToken {
    public static final int $stable = 0;
    private final String kid;

    public LoginToken(String kid) {
        this.kid = kid;
    }

    public final String getKid() {
        return this.kid;
    }
}
