// Stand-in for Firestore's FirebaseAuthCredentialsProvider (R8-renamed as auth.AuthCredentialsProvider),
// named by CallbackAdapter only; the store needs no credentials.
package auth;

public class AuthCredentialsProvider {
    public authapi.AuthProvider authProvider;
    public TokenListener tokenListener;

    public void refreshUser() {
    }
}
