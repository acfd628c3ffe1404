// Stand-in for com.google.firebase.FirebaseNoSignedInUserException (R8-renamed as auth.NoUserException).
package auth;

public class NoUserException extends Exception {
}
