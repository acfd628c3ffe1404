// Stand-in for firebase-appcheck's InteropAppCheckTokenProvider (R8-renamed as providers.AppCheckProvider).
package providers;

public interface AppCheckProvider {
    String getToken();
}
