// Stand-in for com.google.firebase.auth.internal.IdTokenListener (R8-renamed as auth.TokenListener).
package auth;

public interface TokenListener {
}
