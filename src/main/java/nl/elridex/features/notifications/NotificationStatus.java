/*
 * Holds two immutable flags, for package and my-mail notifications, with value equality, a
 * matching hash and a readable toString. The constructor takes packages first, then mymail, the
 * reverse of the field order.
 */
package nl.elridex.features.notifications;

public final class NotificationStatus {
    public final boolean mymail;
    public final boolean packages;

    public NotificationStatus(final boolean packages, final boolean mymail) {
        this.packages = packages;
        this.mymail = mymail;
    }

    public final boolean getMymail() {
        return this.mymail;
    }

    public final boolean getPackages() {
        return this.packages;
    }

    @Override
    public boolean equals(Object clazz) {
        // The parameter doubles as a marker: it is set to null when the other object is not a
        // NotificationStatus or when either flag differs, and a null marker means unequal. A null
        // argument fails instanceof and returns false.
        if (this != clazz) {
            if (clazz instanceof NotificationStatus) {
                final NotificationStatus notificationStatus = (NotificationStatus)clazz;
                if (this.packages != notificationStatus.packages || this.mymail != notificationStatus.mymail) {
                    clazz = null;
                }
            }
            else {
                clazz = null;
            }
            if (clazz == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final boolean packages = this.packages;
        int b2;
        if (packages) {
            b2 = 1;
        }
        else {
            b2 = 0;
        }
        // Each flag counts as 0 or 1, so the four states hash to distinct values: both false gives
        // 0, mymail only 1, packages only 31, both 32.
        return b2 * 31 + (this.mymail ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NotificationStatus(packages=" + this.packages + ", mymail=" + this.mymail + ')';
    }
}
