// Stand-in for Firestore's FirebaseAppCheckTokenProvider (R8-renamed as auth.AppCheckTokenProvider).
package auth;

public class AppCheckTokenProvider {
}
