// Stand-in for com.google.firebase.inject.Provider (R8-renamed as inject.Provider).
package inject;

public interface Provider {
    Object get();
}
