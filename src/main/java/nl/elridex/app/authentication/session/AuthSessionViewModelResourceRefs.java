/*
 * Maps each auth-session visual reference to a drawable resource id, and the only constant holds
 * the signed-out image.
 */
package nl.elridex.app.authentication.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import nl.elridex.app.R;

public enum AuthSessionViewModelResourceRefs {
    SessionExpiredImage(R.drawable.authentication_ic_signed_out);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int imageRes;

    public static EnumEntries<AuthSessionViewModelResourceRefs> getEntries() {
        return $ENTRIES;
    }

    AuthSessionViewModelResourceRefs(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Returns the R.drawable id fixed at construction, which never changes for a given constant.
     */
    public final int getImageRes() {
        return this.imageRes;
    }
}
