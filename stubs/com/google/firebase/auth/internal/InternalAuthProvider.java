// Stand-in for com.google.firebase.auth.internal.InternalAuthProvider.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
}
