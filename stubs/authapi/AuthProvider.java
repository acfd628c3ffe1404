// Stand-in for com.google.firebase.auth.internal.InternalAuthProvider (R8-renamed as authapi.AuthProvider).
package authapi;

public interface AuthProvider {
}
