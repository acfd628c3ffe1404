// Stand-in for com.google.firebase.FirebaseApiNotAvailableException (R8-renamed as base.AuthUnavailableException).
package base;

public class AuthUnavailableException extends Exception {
}
