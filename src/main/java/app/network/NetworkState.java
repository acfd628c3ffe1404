/*
 * Immutable value of four connectivity flags whose equality, hash and text all use all four, so
 * two states are equal exactly when every flag matches.
 */
package app.network;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState other2 = (NetworkState) other;
        boolean bl = other2.isConnected;
        if (this.isConnected != bl) return false;
        boolean bl2 = other2.isValidated;
        if (this.isValidated != bl2) return false;
        bl = other2.isMetered;
        if (this.isMetered != bl) return false;
        bl2 = other2.isNotRoaming;
        return this.isNotRoaming == bl2;
    }

    /**
     * Folds the flags in field order as ((c*31 + v)*31 + m)*31 + r, where Boolean.hashCode gives
     * 1231 for true and 1237 for false; with all four false the result is 38079808.
     */
    public final int hashCode() {
        int connectedHash = Boolean.hashCode(this.isConnected) * 31;
        int validatedHash = (Boolean.hashCode(this.isValidated) + connectedHash) * 31;
        int meteredHash = (Boolean.hashCode(this.isMetered) + validatedHash) * 31;
        return Boolean.hashCode(this.isNotRoaming) + meteredHash;
    }

    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
