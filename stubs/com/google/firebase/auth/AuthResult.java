// Stand-in for com.google.firebase.auth.AuthResult (here also its SDK implementation, so it can be
// made): the signed-in user.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
