/*
 * Immutable pair of loading flags with value equality. Two instances are equal exactly when both
 * enabled and manualLoadingEnabled match. The public final fields and the getters expose the same
 * values.
 */
package nl.elridex.features.dynamicui.core;

public final class DynamicUILoadingState {
    public final boolean enabled;
    public final boolean manualLoadingEnabled;

    public DynamicUILoadingState(boolean enabled, boolean manualLoadingEnabled) {
        this.enabled = enabled;
        this.manualLoadingEnabled = manualLoadingEnabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getManualLoadingEnabled() {
        return this.manualLoadingEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicUILoadingState)) {
            return false;
        }
        DynamicUILoadingState dynamicUILoadingState = (DynamicUILoadingState) obj;
        if (this.enabled == dynamicUILoadingState.enabled && this.manualLoadingEnabled == dynamicUILoadingState.manualLoadingEnabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is enabled*31 + manualLoadingEnabled, which gives 0, 1, 31 or 32 for the four
        // flag combinations. For example, enabled true with manual false gives 31, so no two
        // unequal states share a hash.
        int result = (this.enabled ? 1 : 0) * 31;
        return result + (this.manualLoadingEnabled ? 1 : 0);
    }

    public String toString() {
        return "DynamicUILoadingState(enabled=" + this.enabled + ", manualLoadingEnabled=" + this.manualLoadingEnabled + ")";
    }
}
