// Stand-in for Firestore's com.google.firebase.firestore.util.Util: its shared random source.
package com.google.firebase.firestore.util;

import java.security.SecureRandom;

public final class Util {
    public static final SecureRandom rand = new SecureRandom();
}
