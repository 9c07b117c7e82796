/*
 * Holds a single kid string that Moshi's generated adapter maps to and from the JSON field of the
 * same name.
 */
package nl.elridex.services.services.user;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LoginToken {
    private final String kid;

    public LoginToken(String kid) {
        this.kid = kid;
    }

    public final String getKid() {
        return this.kid;
    }
}
