package app.network;

import androidx.work.Logger;

/**
 * The log tag of the network-request constraint.
 */
public final class NetworkConstraintLog {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");
}
