// Stand-in for com.google.firebase.auth.internal.IdTokenListener.
package com.google.firebase.auth.internal;

public interface IdTokenListener {
}
