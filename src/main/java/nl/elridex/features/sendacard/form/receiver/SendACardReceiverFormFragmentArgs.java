/*
 * Carries the one required navigation argument, receiverIndex, for the receiver form screen,
 * stored as a boxed Integer in a raw map. fromBundle reads it and fails if it is absent, the
 * Builder sets it when navigating, and toBundle writes it back out, so the key string must match
 * in all three places.
 */
package nl.elridex.features.sendacard.form.receiver;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SendACardReceiverFormFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SendACardReceiverFormFragmentArgs fromBundle(Bundle bundle) {
        SendACardReceiverFormFragmentArgs sendACardReceiverFormFragmentArgs = new SendACardReceiverFormFragmentArgs();
        // Sets the loader used to unparcel the bundle's contents before any key is read.
        bundle.setClassLoader(SendACardReceiverFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("receiverIndex")) {
            sendACardReceiverFormFragmentArgs.arguments.put("receiverIndex", Integer.valueOf(bundle.getInt("receiverIndex")));
            return sendACardReceiverFormFragmentArgs;
        }
        // Reached only when the key is absent; a present key holding 0 is accepted as index 0.
        throw new IllegalArgumentException("Required argument \"receiverIndex\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SendACardReceiverFormFragmentArgs sendACardReceiverFormFragmentArgs = (SendACardReceiverFormFragmentArgs) obj;
        // Two args are equal when both have or both lack the key and their indexes match.
        return this.arguments.containsKey("receiverIndex") == sendACardReceiverFormFragmentArgs.arguments.containsKey("receiverIndex") && getReceiverIndex() == sendACardReceiverFormFragmentArgs.getReceiverIndex();
    }

    public int getReceiverIndex() {
        return ((Integer) this.arguments.get("receiverIndex")).intValue();
    }

    public int hashCode() {
        // Example: receiverIndex 2 gives 31 + 2 = 33.
        return 31 + getReceiverIndex();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Args with no key produce an empty bundle rather than one with a default value.
        if (this.arguments.containsKey("receiverIndex")) {
            bundle.putInt("receiverIndex", ((Integer) this.arguments.get("receiverIndex")).intValue());
        }
        return bundle;
    }

    public String toString() {
        return "SendACardReceiverFormFragmentArgs{receiverIndex=" + getReceiverIndex() + "}";
    }

    public SendACardReceiverFormFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later puts into the builder's map do not reach the built
     * args.
     */
    private SendACardReceiverFormFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(int receiverIndex) {
            this.arguments.put("receiverIndex", Integer.valueOf(receiverIndex));
        }

        public SendACardReceiverFormFragmentArgs build() {
            return new SendACardReceiverFormFragmentArgs(this.arguments);
        }
    }
}
