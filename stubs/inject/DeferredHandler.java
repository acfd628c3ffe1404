// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler (R8-renamed as inject.DeferredHandler).
package inject;

public interface DeferredHandler {
    void onAuthReady(Provider provider);
}
